/*
 * Holds seven named int compile-time constants and no methods; javac inlines them into callers, so
 * changed values need those callers recompiled.
 */
package app.resources3;

public final class ConfigIds {
  public static final int aboutlibraries = 2131886080;

  public static final int firebase_common_keep = 2131886087;

  public static final int tr_copy = 2131886094;

  public static final int tr_ls = 2131886095;

  public static final int tr_rocket = 2131886096;

  public static final int tr_splash_screen = 2131886097;

  public static final int translate_models_metadata = 2131886098;
}
