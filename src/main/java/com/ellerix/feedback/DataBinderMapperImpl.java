/*
 * Builds the right binding object for this module's four layouts from a layout id and an inflated
 * root view. getLayoutId turns a root tag string into a layout id through InnerLayoutIdLookup.
 * getDataBinder turns that id into a case number from 1 to 4 through sLayoutIdSparseArray, checks
 * the root's tag against the layout and constructs the binding. Two bindings map their own views
 * in their constructors; for the other two, the views are mapped here and handed to the
 * constructor.
 */
package com.ellerix.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InlinedBindings;
import androidx.databinding.ViewDataBinding;

import com.ellerix.feedback.databinding.FeedbackActivityFeedbackBindingImpl;
import com.ellerix.feedback.databinding.FeedbackActivityVideoPlayBindingImpl;
import com.ellerix.feedback.databinding.FeedbackDialogChooseBindingImpl;
import com.ellerix.feedback.databinding.FeedbackItemFeedbackLayoutBindingImpl;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the same layout ids that InnerLayoutIdLookup returns, and values are the case numbers
   * in getDataBinder. A missing key reads as 0, which getDataBinder treats as a layout this mapper
   * does not handle.
   */
  public static final SparseIntArray sLayoutIdSparseArray = new SparseIntArray(4);

  static {
    sLayoutIdSparseArray.put(2131558579, 1);
    sLayoutIdSparseArray.put(2131558580, 2);
    sLayoutIdSparseArray.put(2131558581, 3);
    sLayoutIdSparseArray.put(2131558582, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellerix.uicore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: 2131558580 maps to 2 and selects the video-play case, while an id not in the table
    // gives 0 and skips straight to the final return.
    int localizedLayoutId = sLayoutIdSparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case needs the root tag to confirm the layout, so a known id on an untagged root
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The id and the tag must name the same layout; a known id with any other tag throws
          // rather than falling through to another case.
          if ("layout/feedback_activity_feedback_0".equals(tag)) {
            return new FeedbackActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity_feedback is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/feedback_activity_video_play_0".equals(tag)) {
            // the views are mapped here, the binding's constructor only takes them
            Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, FeedbackActivityVideoPlayBindingImpl.sViewsWithIds);
            TextView downloadText = (TextView) bindings[2];
            VideoView videoView = (VideoView) bindings[1];
            FeedbackActivityVideoPlayBindingImpl binding = new FeedbackActivityVideoPlayBindingImpl(component, view, videoView);
            // The field is written here because this binding's constructor does not set it;
            // invalidateAll below then assigns 0x1L in its place.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // Root registration must happen after the views are mapped and before invalidateAll() schedules
            // the first bind.
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for feedback_activity_video_play is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/feedback_dialog_choose_0".equals(tag)) {
            return new FeedbackDialogChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog_choose is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/feedback_item_feedback_layout_0".equals(tag)) {
            // the views are mapped here, the binding's constructor only takes them
            Object[] bindings = InlinedBindings.mapBindings(component, view, 3, null, FeedbackItemFeedbackLayoutBindingImpl.sViewsWithIds);
            ImageButton deleteButton = (ImageButton) bindings[2];
            RoundedImageView imageView = (RoundedImageView) bindings[1];
            // Same steps as the video-play case: map the views, construct with them, mark dirty,
            // clear the first mapped view's tag, register the root, then invalidate.
            FeedbackItemFeedbackLayoutBindingImpl binding = new FeedbackItemFeedbackLayoutBindingImpl(component, view, deleteButton, imageView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            InlinedBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for feedback_item_feedback_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the framework ask the dependency mappers listed in collectDependencies() for this layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding and returns null in every case. It only rejects an
    // untagged first view for a known id, and the length check keeps an empty array from being
    // indexed.
    if(views.length != 0 && sLayoutIdSparseArray.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local ids 0, 1 and 2 return their names; any other id returns null, because SparseArray.get
    // gives null for an absent key.
    return InnerBrLookup.keys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same value sLayoutIdSparseArray gives for an id it lacks.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Names indexed by local variable id. Id 0 is the whole-object id that the onChange handlers
     * in the binding classes test fieldId against.
     */
    static final SparseArray<String> keys = new SparseArray<String>(3);

    static {
      keys.put(0, "_all");
      keys.put(1, "rotate");
      keys.put(2, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag its case in getDataBinder expects. Example:
     * "layout/feedback_dialog_choose_0" gives 2131558581, which maps to case 3 and builds
     * FeedbackDialogChooseBindingImpl.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/feedback_activity_feedback_0", 2131558579);
      sKeys.put("layout/feedback_activity_video_play_0", 2131558580);
      sKeys.put("layout/feedback_dialog_choose_0", 2131558581);
      sKeys.put("layout/feedback_item_feedback_layout_0", 2131558582);
    }
  }
}
