/*
 * Data binding mapper for a module with no binding layouts of its own: its tables are empty, so
 * every lookup gives null or 0, and only collectDependencies adds anything, listing the base
 * adapters mapper.
 */
package com.cyrilix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Empty, so get returns 0 for every id and the tag checks in both getDataBinder methods are
   * never reached.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies(    ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
        if(layoutIds.get(layoutId) > 0) {
          if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
        // A null or empty array returns null at once; any other array also ends in null, since no
        // layout is known.
        if(views == null || views.length == 0) {
          return null;
        }
        if(layoutIds.get(layoutId) > 0) {
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
      }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts have no binding variables with names.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and every other tag both give 0, since idByName holds no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.InnerLayoutIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
