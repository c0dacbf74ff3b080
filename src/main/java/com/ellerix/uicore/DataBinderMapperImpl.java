/*
 * Resolves layout resource ids and root-view tags to the binding classes of five layouts.
 * getDataBinder looks the id up in INTERNAL_LAYOUT_ID_LOOKUP to get a case number. It then checks
 * the root tag against the expected layout tag and builds the matching binding, clearing view
 * tags, marking the root and calling invalidateAll so the first bind is requested. getLayoutId
 * goes the other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name. Both tables must hold the same ids for a tag to round-trip.
 */
package com.ellerix.uicore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.uicore.databinding.UicoreActivityBaseWebBindingImpl;
import com.ellerix.uicore.databinding.UicoreDialogLoadingBindingImpl;
import com.ellerix.uicore.databinding.UicoreLayoutLoadingBindingImpl;
import com.ellerix.uicore.databinding.UicoreLayoutNetworkErrorBindingImpl;
import com.ellerix.uicore.databinding.UicoreViewToastCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_UICOREACTIVITYBASEWEB = 1;

  private static final int LAYOUT_UICOREDIALOGLOADING = 2;

  private static final int LAYOUT_UICORELAYOUTLOADING = 3;

  private static final int LAYOUT_UICORELAYOUTNETWORKERROR = 4;

  private static final int LAYOUT_UICOREVIEWTOASTCUSTOM = 5;

  // layout resource id -> binding case below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each key must equal the id stored for the same tag in InnerLayoutIdLookup; for example,
    // "layout/uicore_dialog_loading_0" maps to 2131558798 there, and that id maps to case 2 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558797, LAYOUT_UICOREACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558798, LAYOUT_UICOREDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558801, LAYOUT_UICORELAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558802, LAYOUT_UICORELAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558805, LAYOUT_UICOREVIEWTOASTCUSTOM);
  }

  /**
   * Names the base adapters mapper as the only dependency, building a new one-element list on each
   * call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an id not in the table; for a known id it throws RuntimeException if the root
   * has no tag and IllegalArgumentException if the tag differs, so a view from another layout
   * never gets this binding type.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UICOREACTIVITYBASEWEB: {
          if ("layout/uicore_activity_base_web_0".equals(tag)) {
            // Three views are collected: the root at index 0, the progress bar at index 1, and the
            // id-mapped view at index 2, matching the casts below.
            Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, UicoreActivityBaseWebBindingImpl.sViewsWithIds);
            UicoreActivityBaseWebBindingImpl binding = new UicoreActivityBaseWebBindingImpl(component, view,
                (ProgressBar) bindings[1], (WebView) bindings[2]);
            // The -1 is replaced when invalidateAll below sets the single theme flag and requests
            // a rebind.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.progressBar.setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for uicore_activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_UICOREDIALOGLOADING: {
          if ("layout/uicore_dialog_loading_0".equals(tag)) {
            // This binding maps its own views in its constructor, so nothing is mapped here.
            return new UicoreDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uicore_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UICORELAYOUTLOADING: {
          if ("layout/uicore_layout_loading_0".equals(tag)) {
            // Only the root is collected, and no id table is passed.
            Object[] bindings = InlinedBindings.mapBindings(component, view, 1, null, null);
            UicoreLayoutLoadingBindingImpl binding = new UicoreLayoutLoadingBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for uicore_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UICORELAYOUTNETWORKERROR: {
          if ("layout/uicore_layout_network_error_0".equals(tag)) {
            // Index 1 is the image view that the binding keeps; index 2 is the id-mapped view.
            Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, UicoreLayoutNetworkErrorBindingImpl.sViewsWithIds);
            MaterialTextView textView = (MaterialTextView) bindings[2];
            ImageView imageView = (ImageView) bindings[1];
            UicoreLayoutNetworkErrorBindingImpl binding = new UicoreLayoutNetworkErrorBindingImpl(component, view, imageView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for uicore_layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_UICOREVIEWTOASTCUSTOM: {
          if ("layout/uicore_view_toast_custom_0".equals(tag)) {
            // Two views: the root card at index 0 and the id-mapped text view at index 1.
            Object[] bindings = InlinedBindings.mapBindings(component, view, 2, null, UicoreViewToastCustomBindingImpl.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            UicoreViewToastCustomBindingImpl binding = new UicoreViewToastCustomBindingImpl(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for uicore_view_toast_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from the table, because the lookup gives 0 for them.
    return null;
  }

  /**
   * Returns null for every input: at once for an empty array, and for a known id only after
   * checking that the first view has a tag, throwing RuntimeException if it does not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Returns 0 for an unknown tag, the same 0-means-absent rule the forward lookup uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; its keys are the same strings getDataBinder
   * compares with the root tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/uicore_activity_base_web_0", 2131558797);
      sKeys.put("layout/uicore_dialog_loading_0", 2131558798);
      sKeys.put("layout/uicore_layout_loading_0", 2131558801);
      sKeys.put("layout/uicore_layout_network_error_0", 2131558802);
      sKeys.put("layout/uicore_view_toast_custom_0", 2131558805);
    }
  }

  /**
   * Returns null for an id not in InnerBrLookup, because SparseArray.get yields null for absent
   * keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // variable id 0 is "_all" and 1 is "rotate"
      sKeys.put(0, "_all");
      sKeys.put(1, "rotate");
    }
  }
}
