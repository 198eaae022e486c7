/*
 * Copies the translator's layout resource ids from R into static constants, one field per layout
 * with the same name, so each field always equals its R value. Because every value is read
 * straight from an R.layout field, renaming or removing one of these layouts stops this class from
 * compiling until the matching field is changed.
 */
package app.resources3;

import com.landelor.languagelearning.app2022.R;

/** Layout ids of the translator, taken from the generated R. */
public final class LayoutIds {
  public static final int tr_activity_copy = R.layout.tr_activity_copy;
  public static final int tr_activity_ls = R.layout.tr_activity_ls;
  public static final int tr_activity_translate = R.layout.tr_activity_translate;
  public static final int tr_fav_list_dialog = R.layout.tr_fav_list_dialog;
  public static final int tr_fragment_camera = R.layout.tr_fragment_camera;
  public static final int tr_fragment_copy_dialog = R.layout.tr_fragment_copy_dialog;
  public static final int tr_fragment_result = R.layout.tr_fragment_result;
  public static final int tr_fragment_translate = R.layout.tr_fragment_translate;
  public static final int tr_item_history = R.layout.tr_item_history;
  public static final int tr_item_ls = R.layout.tr_item_ls;
  public static final int tr_ls_dialog = R.layout.tr_ls_dialog;
  public static final int tr_notif_view = R.layout.tr_notif_view;
  public static final int tr_picker_spinner_layout = R.layout.tr_picker_spinner_layout;
}
