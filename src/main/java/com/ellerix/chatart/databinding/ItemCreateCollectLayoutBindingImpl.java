/*
 * Binds a CreateClass item and a list position onto the collect-item views. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the instance lock and redraws only the views whose inputs changed. Item changes
 * refresh the intro and name texts, and position changes refresh the container background.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.CreateClass;
import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.TextViewShape;

public class ItemCreateCollectLayoutBindingImpl extends ItemCreateCollectLayoutBinding {

  /**
   * Maps two view ids to binding slots 3 and 4, which mapBindings fills by looking those ids up;
   * slots 0 to 2 come from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131362170, 4);
  }

  public final TextView mboundView1;

  public ItemCreateCollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemCreateCollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextViewShape) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.descTv.setTag(null);
    this.container.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means "refresh everything"; both masks in executeBindings include it, so a full
        // invalidation redraws the texts and the background.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
      // Casting a null to int throws NullPointerException, so id 1 needs a non-null Integer.
      if (1 == variableId) {
            setPosition((int) variable);
        }
        else if (7 == variableId) {
            setItem((CreateClass) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public final void setItem(CreateClass Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter on another thread either lands its bit before
    // the snapshot or after it, where its own requestRebind brings another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = this.mPosition;
    CreateClass item = this.mItem;
    String itemIntro = null;
    String itemName = null;

    // Mask 0x6 means the item changed or a full refresh is pending; with a null item both strings
    // stay null and the text views get null text. For example, after setItem alone the flags are
    // 0x2, so this block runs and the background block below is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.intro
                itemIntro = item.getIntro();
                // read item.name
                itemName = item.getName();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.descTv, itemIntro);
        TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs for a position change (0x1) or a full refresh (0x4); only this call reads position,
        // handing it to setBackgroundShape together with a dimension read from resources.
        ViewBindAdapter.setBackgroundShape(this.container, this.container.getResources().getDimension(2131165709), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, position, 0, 0.0f, 0, 0, 0, 0.0f, 0);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
