/*
 * Turns a layout resource id into the binding object for this package's two layouts,
 * activity_history_today and item_history_today. getDataBinder first maps the resource id to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the
 * expected "layout/<name>_0" string before constructing the matching Impl class. getLayoutId works
 * the other way, from such a tag back to the resource id, and convertBrIdToString names binding
 * variable ids.
 */
package com.pelvivel.jk.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivel.jk.weather.databinding.ActivityHistoryTodayBindingImpl;
import com.pelvivel.jk.weather.databinding.ItemHistoryTodayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats only values above 0 as known.
   */
  private static final int LAYOUT_ACTIVITYHISTORYTODAY = 1;

  private static final int LAYOUT_ITEMHISTORYTODAY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // A layout not registered here falls through to null in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_today, LAYOUT_ACTIVITYHISTORYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_today, LAYOUT_ITEMHISTORYTODAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root must carry a tag, so a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_history_today looks up to 2, so the second case runs and a view
      // tagged "layout/item_history_today_0" yields an ItemHistoryTodayBindingImpl; any other tag
      // throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORYTODAY: {
          if ("layout/activity_history_today_0".equals(tag)) {
            return new ActivityHistoryTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTODAY: {
          if ("layout/item_history_today_0".equals(tag)) {
            return new ItemHistoryTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_today is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout is built from several root views, so after the tag check this overload
    // returns null even for known layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.BR_NAMES.get(localId);
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

    static {
      // These keys are the same tag strings getDataBinder compares against, which keeps
      // getLayoutId and getDataBinder agreeing on each layout.
      LAYOUT_IDS.put("layout/activity_history_today_0", R.layout.activity_history_today);
      LAYOUT_IDS.put("layout/item_history_today_0", R.layout.item_history_today);
    }

    private LayoutIdLookup() {
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      // Id 0 is BrIds.ALL, and SparseArray.get returns null for any other id.
      BR_NAMES.put(0, "_all");
    }

    private BrIdLookup() {
    }
  }
}
