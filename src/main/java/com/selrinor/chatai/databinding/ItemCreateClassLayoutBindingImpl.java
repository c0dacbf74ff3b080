/*
 * Binds a CreateClass to its item layout. The constructor reads four slots, passes them to the
 * base class, tags the root and sets bit 0x2. setCreateClass, or t() with id 6, stores the value
 * and sets bit 0x1. e() copies the name into nameView whenever either bit is set; there is no
 * fixed background pass in this layout.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCreateClassLayoutBindingImpl extends ItemCreateClassLayoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the icon and title are mapped by id; slots 0 and 1 are read by index.
    sViewsWithIds.put(2131296536, 2);
    sViewsWithIds.put(2131296498, 3);
  }

  public ItemCreateClassLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
  }
  private ItemCreateClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (smb.z.share.TextViewShape) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296550, this);
    // request the initial binding
    synchronized(this) {
        // Bit 0x2 matches the 0x3 mask in e(), so the first pass binds nameView even before a
        // value is set.
        mDirtyFlags = 0x2L;
    }
    o();
  }

  @Override
  public final boolean i() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean t(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is the only id accepted; any other id returns false.
    if (6 == variableId) {
      setCreateClass((com.selrinor.chatai.entity.CreateClass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCreateClass(com.selrinor.chatai.entity.CreateClass CreateClass) {
    this.mCreateClass = CreateClass;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that t() accepts, and then calls o().
    d(6);
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Always returns false, so a changed name inside the object is not shown until setCreateClass
    // is called again.
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String createClassName = null;
    com.selrinor.chatai.entity.CreateClass createClass = mCreateClass;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null CreateClass leaves the name null, and nameView is then bound with null.
        if (createClass != null) {
            // read createClass.name
            createClassName = createClass.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.a(this.nameView, createClassName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): createClass
      flag 1 (0x2L): null
    flag mapping end*/
}
