/*
 * Ids for six fonts, three per family; the poppins_ names recur in StringResources with different
 * values, so keep the class qualifier.
 */
package app.res;

public final class FontResources {
    public static final int playfair_display_black = 2131230730;
    public static final int playfair_display_bold = 2131230731;
    public static final int playfair_display_regular = 2131230732;
    public static final int poppins_bold = 2131230734;
    public static final int poppins_medium = 2131230735;
    public static final int poppins_regular = 2131230736;
}
