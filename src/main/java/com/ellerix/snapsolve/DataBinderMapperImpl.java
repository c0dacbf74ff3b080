/*
 * Turns inflated layout roots into the two generated photo-screen bindings. A layout resource id
 * is first mapped through idToLayoutId to a case number. The root view's tag is then checked
 * against the expected tag string. Only then does getDataBinder collect the child views with
 * InlinedBindings.mapBindings and build the matching Impl class. getLayoutId goes the other way,
 * from tag string back to resource id, while convertBrIdToString names variable ids; both read
 * static tables that are filled once when their holder classes load.
 */
package com.ellerix.snapsolve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
import androidx.databinding.ViewDataBinding;

import com.ellerix.snapsolve.databinding.SnapsolveActivityEditPhotoBindingImpl;
import com.ellerix.snapsolve.databinding.SnapsolveActivityTakePhotoBindingImpl;
import com.ellerix.snapsolve.widget.CropView;
import com.ellerix.snapsolve.widget.FrameOverlayView;
import com.ellerix.snapsolve.widget.NewCropView;
import com.ellerix.snapsolve.widget.NewFrameOverlayView;
import com.ellerix.snapsolve.widget.OcrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to case 1 (edit photo) or case 2 (take photo). SparseIntArray.get
   * yields 0 for any other id, which getDataBinder treats as not handled here.
   */
  public static final SparseIntArray idToLayoutId = new SparseIntArray(2);

  static {
    idToLayoutId.put(2131558789, 1);
    idToLayoutId.put(2131558790, 2);
  }

  /**
   * Returns null for layout ids it doesn't know, and throws when a known layout's root has no tag
   * or the wrong tag. Example: id 2131558789 maps to 1, so a root tagged
   * "layout/snapsolve_activity_edit_photo_0" yields an edit-photo binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    int layoutId = idToLayoutId.get(localizedLayoutId);
    if(layoutId > 0) {
    final Object tag = view.getTag();
    if(tag == null) {
      throw new java.lang.RuntimeException("view must have a tag");
    }
    switch(layoutId) {
      case  1: {
        if ("layout/snapsolve_activity_edit_photo_0".equals(tag)) {
          // The slot count 12 covers index 0 (the root), index 1 (boxSelectTv, found by its tag)
          // and indices 2 to 11 taken from sViewsWithIds.
          Object[] bindings = InlinedBindings.mapBindings(component, view, 12, null,
              SnapsolveActivityEditPhotoBindingImpl.sViewsWithIds);
          // Each index here must agree with sViewsWithIds and with the tags in the layout, or the
          // cast throws or picks up the wrong view.
          ImageView imageTop = (ImageView) bindings[9];
          TextView boxSelectTv = (TextView) bindings[1];
          ImageView imageLeft = (ImageView) bindings[3];
          ImageView imageRight = (ImageView) bindings[10];
          CropView cropView = (CropView) bindings[6];
          OcrFrameLayout frameContainer = (OcrFrameLayout) bindings[5];
          FrameOverlayView overlayView = (FrameOverlayView) bindings[7];
          ImageView imageBottomLeft = (ImageView) bindings[4];
          ImageView imageBottomRight = (ImageView) bindings[11];
          ImageView scanLineIv = (ImageView) bindings[8];
          LinearLayout controlsLayout = (LinearLayout) bindings[2];
          SnapsolveActivityEditPhotoBindingImpl binding = new SnapsolveActivityEditPhotoBindingImpl(component, view,
              imageTop, boxSelectTv, imageLeft, imageRight, cropView, overlayView, imageBottomLeft,
              imageBottomRight, scanLineIv, controlsLayout);
          // Sets every dirty bit first; invalidateAll below then leaves only bit 0, the one
          // executeBindings tests, and requests a rebind.
          binding.mDirtyFlags = -1L;
          // These tags were needed only to locate the views during mapBindings, so they are
          // cleared afterwards.
          binding.boxSelectTv.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // A known layout id with a mismatched tag is treated as an error rather than returning
        // null.
        throw new java.lang.IllegalArgumentException("The tag for snapsolve_activity_edit_photo is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/snapsolve_activity_take_photo_0".equals(tag)) {
          // There are 20 slots: 0 is the root, 1 (scaleTv) and 2 (boxSelectTv) come from tags, and
          // 3 to 19 come from sViewsWithIds.
          Object[] bindings = InlinedBindings.mapBindings(component, view, 20, null,
              SnapsolveActivityTakePhotoBindingImpl.sViewsWithIds);
          ImageView albumIv = (ImageView) bindings[19];
          TextView boxSelectTv = (TextView) bindings[2];
          ImageView closeIv = (ImageView) bindings[4];
          NewCropView cropView = (NewCropView) bindings[14];
          OcrFrameLayout frameContainer = (OcrFrameLayout) bindings[13];
          FrameLayout takeLayout = (FrameLayout) bindings[12];
          ImageView flashIv = (ImageView) bindings[5];
          LinearLayout hintLayout = (LinearLayout) bindings[10];
          TextView hintTv = (TextView) bindings[11];
          NewFrameOverlayView overlayView = (NewFrameOverlayView) bindings[15];
          PreviewView preview = (PreviewView) bindings[8];
          ImageView saveBt = (ImageView) bindings[17];
          TextView scaleTv = (TextView) bindings[1];
          ImageView scanLineIv = (ImageView) bindings[16];
          ImageView takeIv = (ImageView) bindings[9];
          ImageView takeAreaIv = (ImageView) bindings[18];
          RelativeLayout editLayout = (RelativeLayout) bindings[7];
          RelativeLayout sideLayout = (RelativeLayout) bindings[6];
          LinearLayout titleBar = (LinearLayout) bindings[3];
          SnapsolveActivityTakePhotoBindingImpl binding = new SnapsolveActivityTakePhotoBindingImpl(component, view,
              albumIv, boxSelectTv, closeIv, cropView, takeLayout, flashIv, hintLayout, hintTv,
              overlayView, preview, saveBt, scaleTv, scanLineIv, takeIv,
              takeAreaIv, editLayout, titleBar);
          binding.mDirtyFlags = -1L;
          binding.boxSelectTv.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          // scaleTv also carries an expression in this layout, so its tag is cleared as well.
          binding.scaleTv.setTag(null);
          InlinedBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new java.lang.IllegalArgumentException("The tag for snapsolve_activity_take_photo is invalid. Received: " + tag);
      }
    }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
    // The empty check must come first because views[0] is read below. Every path through this
    // overload returns null or throws.
    if(views.length == 0) {
      return null;
    }
    int layoutId = idToLayoutId.get(localizedLayoutId);
    if(layoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value idToLayoutId returns for a missing id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returning these two mappers lets layouts and variables of the base adapters library and the
    // uicore module be resolved through their own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellerix.uicore.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. Values are the layout
     * resource ids also used as keys in idToLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // fills the tag-to-layout lookup for both layouts
      sKeys.put("layout/snapsolve_activity_edit_photo_0", 2131558789);
      sKeys.put("layout/snapsolve_activity_take_photo_0", 2131558790);
    }
  }

  /**
   * Variable id 0 is the "_all" entry; 1 is the only named variable.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null from SparseArray.get.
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
