/*
 * Creates data bindings for three layouts of this module and answers the reverse lookups the
 * binding framework asks for. getDataBinder turns a layout resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the matching
 * "layout/<name>_0" tag and builds the binding for it. getLayoutId maps such a tag back to the
 * resource id, convertBrIdToString names binding variable ids, and collectDependencies adds the
 * base adapters mapper.
 */
package com.ellerix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.core.databinding.DialogLoadingBindingImpl;
import com.ellerix.core.databinding.LayoutLoadingBindingImpl;
import com.ellerix.core.databinding.LayoutNetworkErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_LAYOUTLOADING = 2;

  private static final int LAYOUT_LAYOUTNETWORKERROR = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellerix.core.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellerix.core.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellerix.core.R.layout.layout_network_error, LAYOUT_LAYOUTNETWORKERROR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this mapper does not own yields 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is how the layout variant is recognised, so a root view without one cannot be
      // bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          // Only this exact tag is accepted; any other value, even a different numeric suffix,
          // throws the IllegalArgumentException below.
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            // Slot 0 of the one-element array is the root LinearLayout. Its tag is cleared once
            // matched, then setRootTag links the binding to the view before invalidateAll
            // schedules the first pass.
            Object[] bindings = InlinedBindings.mapBindings(component, view, 1, null, null);
            LayoutLoadingBindingImpl binding = new LayoutLoadingBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKERROR: {
          if ("layout/layout_network_error_0".equals(tag)) {
            // Three slots are mapped. Slot 0 is the root ConstraintLayout, and sViewsWithIds
            // places the two child views that have ids at slot 1 (ImageView) and slot 2
            // (MaterialTextView).
            Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, LayoutNetworkErrorBindingImpl.sViewsWithIds);
            MaterialTextView textView = (MaterialTextView) bindings[2];
            ImageView imageView = (ImageView) bindings[1];
            LayoutNetworkErrorBindingImpl binding = new LayoutNetworkErrorBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views only the first view's tag is checked. An owned layout with a tag
    // still ends in null, and so does an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // For example, "layout/dialog_loading_0" returns R.layout.dialog_loading, and an unknown tag
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }



  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_loading_0", com.ellerix.core.R.layout.dialog_loading);
      sKeys.put("layout/layout_loading_0", com.ellerix.core.R.layout.layout_loading);
      sKeys.put("layout/layout_network_error_0", com.ellerix.core.R.layout.layout_network_error);
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so only ids 0 and 1 have a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rotate");
    }
  }
}
