/*
 * Builds the binding for a prompt dialog. The private constructor passes index 2 as emptyText and
 * index 3 as promptList to the superclass, keeps index 1 as container, and clears tags on indexes
 * 0, 1 and 2. The constructor sets dirty bit 0x1, so the first executeBindings applies a shaped
 * background to emptyText and container. Both use a radius read from one dimension resource. The
 * lock on this object guards the flags.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class DialogPromptBindingImpl extends DialogPromptBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Only index 3, the RecyclerView, has an id entry. The count of 4 still covers indexes 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297031, 3);
  }

  /**
   * The LinearLayout at index 1, kept here because the superclass has no field for it.
   */
  public final LinearLayout container;

  public DialogPromptBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
  }

  private DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 becomes emptyText and index 3 becomes promptList.
    super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3]
        );
    // Clearing tags on indexes 0, 1 and 2 leaves only the root's keyed tag from the next step.
    this.emptyText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Bit 0x1 is the only bit executeBindings tests, so setting it makes the first bind apply
        // the backgrounds.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a bit set during the bind is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only bit 0x1 triggers the backgrounds. No setter here sets it again, so they are applied
    // once after construction.
    if ((dirtyFlags & 0x1L) != 0L) {
      // Same rounded background on the text and on the container
      View emptyTextView = this.emptyText;
      // getDimension returns the resource in pixels as a float, so the radius follows the device
      // density.
      float emptyTextRadius = emptyTextView.getResources().getDimension(2131165368);
      ViewBindAdapter.setBackgroundShape(emptyTextView, emptyTextRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
          0.0F, 0, ViewDataBinding.g(2131099722, this.emptyText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
      // The second call differs from the first only in its target view, so the container gets the
      // same radius and color as the text.
      View containerView = this.container;
      float containerRadius = containerView.getResources().getDimension(2131165368);
      ViewBindAdapter.setBackgroundShape(containerView, containerRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
          0.0F, 0, ViewDataBinding.g(2131099722, this.container), 0, 0.0F, 0, 0, 0, 0.0F, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
