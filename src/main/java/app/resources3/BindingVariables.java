/*
 * Fixed integer ids for data-binding variables, numbered upward from _all at 0 in alphabetical
 * order of the names.
 */
package app.resources3;

/** Variable ids of the translator's data-binding layouts (what the binding compiler would put in BR). */
public final class BindingVariables {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int dialog = 2;
  public static final int handler = 3;
  public static final int overlayViewModel = 4;
  public static final int value = 5;
  public static final int viewModel = 6;
}
