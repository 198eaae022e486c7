/*
 * Six int ids that rise down the list with gaps between some, so none can be reached by adding an
 * offset to another.
 */
package app.res;

public final class LibraryResources {
    public static final int aboutlibraries = 2131886080;
    public static final int br_lottie_loading = 2131886081;
    public static final int br_lottie_swipe = 2131886082;
    public static final int br_lottie_translate_tutor = 2131886083;
    public static final int firebase_common_keep = 2131886087;
    public static final int translate_models_metadata = 2131886098;
}
