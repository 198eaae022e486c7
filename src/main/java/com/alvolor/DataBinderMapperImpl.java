/*
 * Lets the Android data binding framework build binding objects for eight layouts and lists two
 * further mappers through collectDependencies. A layout resource id is first turned into a case
 * number from 1 to 8 through layoutIds. getDataBinder then checks the root view's tag string
 * against that layout's expected tag and constructs the matching binding class. getLayoutId runs
 * the reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static and filled once, when their holder class is loaded.
 */
package com.alvolor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.translate.CameraFragmentBindingImpl;
import app.translate.ClockPagerBindingImpl;
import app.translate.CopyDialogBindingImpl;
import app.translate.ItemLsBindingImpl;
import app.translate.LsDialogBindingImpl;
import app.translate.TrPickerSpinnerLayoutBinding;
import app.translate.TranslateActivityBindingImpl;
import app.translate.TranslateFragmentBindingImpl;
import app.resources3.BindingVariables;
import app.resources3.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper{
  // Maps each layout resource id to its case in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // Case numbers start at 1 because SparseIntArray.get yields 0 for an absent key, which
    // getDataBinder reads as a layout this mapper does not handle.
    layoutIds.put(LayoutIds.tr_activity_copy, 1);
    layoutIds.put(LayoutIds.tr_activity_ls, 2);
    layoutIds.put(LayoutIds.tr_fragment_camera, 3);
    layoutIds.put(LayoutIds.tr_fragment_copy_dialog, 4);
    layoutIds.put(LayoutIds.tr_fragment_translate, 5);
    layoutIds.put(LayoutIds.tr_item_ls, 6);
    layoutIds.put(LayoutIds.tr_ls_dialog, 7);
    layoutIds.put(LayoutIds.tr_picker_spinner_layout, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(    ) {
    // Each call returns a new list holding fresh mapper instances, the base adapters mapper first
    // and the com.github.lanvotor one second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
        // Example: LayoutIds.tr_fragment_camera yields 3 and leads to CameraFragmentBindingImpl,
        // while an id not in layoutIds yields 0, skips every check and ends in the null return
        // even when the view has no tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is only read for known layouts, and a missing tag there throws instead of
          // returning null, because every case below needs the tag to confirm the layout.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  1: {
              // Each case accepts only the one tag string ending in _0. Calling equals on the
              // literal means a tag of any other type simply fails the match and reaches the
              // IllegalArgumentException, whose message includes the tag received.
              if ("layout/tr_activity_copy_0".equals(tag)) {
                return new TranslateActivityBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_activity_copy is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/tr_activity_ls_0".equals(tag)) {
                return new ClockPagerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_activity_ls is invalid. Received: " + tag);
            }
            case  3: {
              if ("layout/tr_fragment_camera_0".equals(tag)) {
                return new CameraFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_fragment_camera is invalid. Received: " + tag);
            }
            case  4: {
              if ("layout/tr_fragment_copy_dialog_0".equals(tag)) {
                return new CopyDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_fragment_copy_dialog is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/tr_fragment_translate_0".equals(tag)) {
                return new TranslateFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_fragment_translate is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/tr_item_ls_0".equals(tag)) {
                return new ItemLsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_item_ls is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/tr_ls_dialog_0".equals(tag)) {
                return new LsDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_ls_dialog is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/tr_picker_spinner_layout_0".equals(tag)) {
                return new TrPickerSpinnerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for tr_picker_spinner_layout is invalid. Received: " + tag);
            }
          }
        }
    // Reached only for layout ids outside layoutIds; a known id always returns or throws inside
    // the switch, since layoutIds holds only the values 1 to 8 and each has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
          return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // For a known layout only the first view's tag is checked; no binding is built from a
          // view array, so once the check passes the method returns null for every layout.
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned both for a null tag and for a tag missing from idByName.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/tr_item_ls_0" gives LayoutIds.tr_item_ls; the null test guards the unboxing
    // in the return.
    Integer tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // null for an id that is not a binding variable of these layouts.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the binding variables by id, the reverse of BindingVariables.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, one per constant put below, including _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BindingVariables._all, "_all");
      sKeys.put(BindingVariables.activity, "activity");
      sKeys.put(BindingVariables.dialog, "dialog");
      sKeys.put(BindingVariables.handler, "handler");
      sKeys.put(BindingVariables.overlayViewModel, "overlayViewModel");
      sKeys.put(BindingVariables.value, "value");
      sKeys.put(BindingVariables.viewModel, "viewModel");
    }
  }

  /**
   * Keeping this table in its own class means the HashMap is built only when getLayoutId first
   * touches it, by the language's rule of loading classes on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(8);

    static {
      // The keys are the same strings getDataBinder compares view tags against, so both methods
      // agree on which tag belongs to which layout.
      idByName.put("layout/tr_activity_copy_0", LayoutIds.tr_activity_copy);
      idByName.put("layout/tr_activity_ls_0", LayoutIds.tr_activity_ls);
      idByName.put("layout/tr_fragment_camera_0", LayoutIds.tr_fragment_camera);
      idByName.put("layout/tr_fragment_copy_dialog_0", LayoutIds.tr_fragment_copy_dialog);
      idByName.put("layout/tr_fragment_translate_0", LayoutIds.tr_fragment_translate);
      idByName.put("layout/tr_item_ls_0", LayoutIds.tr_item_ls);
      idByName.put("layout/tr_ls_dialog_0", LayoutIds.tr_ls_dialog);
      idByName.put("layout/tr_picker_spinner_layout_0", LayoutIds.tr_picker_spinner_layout);
    }
  }
}
