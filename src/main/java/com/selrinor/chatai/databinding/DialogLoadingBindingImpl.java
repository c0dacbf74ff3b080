/*
 * Binds a loading dialog whose ImageView rotates according to the rotating property. The dirty
 * bits are 0x2, set once in the constructor for the first bind, and 0x1, set by setRotating.
 * executeBindings takes and clears both under the lock, then calls ViewBindAdapter.rotateInterval
 * when either bit was set. setVariable routes id 19 to setRotating.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  public final ImageView loadingImage;

  public DialogLoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Passing null instead of an id map means both views at indexes 0 and 1 must be found without
    // an id table.
    this(bindingComponent, root, ViewDataBinding.l(root, 2, null));
  }

  private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((CardView) bindings[0]).setTag(null);
    // Index 1 becomes the image that rotateInterval acts on.
    this.loadingImage = (ImageView) bindings[1];
    this.loadingImage.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Bit 0x2 marks the first bind, so the first executeBindings call applies the rotation
        // state even though setRotating was never called.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under one lock means a setRotating call made during this bind sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean rotating = this.rotating;
    // Masks both bits. For example, flags 0x2 after construction give 0x2 & 0x3 = 2, which is
    // non-zero, so the image is updated.
    long rotatingDirty = dirtyFlags & 0x3L;
    // safeUnbox turns a null Boolean into false, so with rotating unset the image gets false.
    boolean rotatingValue = rotatingDirty != 0L ? ViewDataBinding.safeUnbox(rotating) : false;
    if (rotatingDirty != 0L) {
      ViewBindAdapter.rotateInterval(loadingImage, rotatingValue);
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
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted. Any other id returns false and leaves the binding unchanged.
    if (19 == variableId) {
      setRotating((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRotating(Boolean Rotating) {
    this.rotating = Rotating;
    synchronized(this) {
      // OR keeps bit 0x2 if the first bind has not run yet.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 19, the same id setVariable accepts, before scheduling the rebind.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
