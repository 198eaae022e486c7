/*
 * Holds two font ids; poppins_bold is assigned at class initialization rather than inlined.
 */
package app.resources;

public final class FontRes {
    public static final int poppins_bold;

    public static final int poppins_regular = 2131230736;

    static {
        poppins_bold = 2131230734;
    }
}
