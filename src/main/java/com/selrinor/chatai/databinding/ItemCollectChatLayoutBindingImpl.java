/*
 * Binds a ChatCollect to a saved-chat item. The constructor reads 17 slots, passes twelve views to
 * the base class, keeps mboundView1 and mboundView5, and sets dirty bit 0x2. setCollect, or t()
 * with id 4, stores the collect and sets bit 0x1. e() then writes the collect's time text and
 * chooses visibilities: the file views and the content view are driven by opposite inputs from
 * fileUrlisNotEmpty(). On the pass that carries bit 0x2, e() also gives bottomLayout and
 * expandLayout their background shapes.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCollectChatLayoutBindingImpl extends ItemCollectChatLayoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ten ids map to slots 7 to 16; slots 0 to 6 are read by index in the constructor.
    sViewsWithIds.put(2131296525, 7);
    sViewsWithIds.put(2131297139, 8);
    sViewsWithIds.put(2131296501, 9);
    sViewsWithIds.put(2131297066, 10);
    sViewsWithIds.put(2131297002, 11);
    sViewsWithIds.put(2131297007, 12);
    sViewsWithIds.put(2131297110, 13);
    sViewsWithIds.put(2131296807, 14);
    sViewsWithIds.put(2131297045, 15);
    sViewsWithIds.put(2131296499, 16);
  }
  // views
  public final android.widget.TextView mboundView1;
  /**
   * mboundView5 gets the same visibility value as dateView in e().
   */
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

  public ItemCollectChatLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 17 is the slot count, indices 0 to 16.
    this(bindingComponent, root, ViewDataBinding.l(root, 17, sViewsWithIds));
  }
  private ItemCollectChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
    this.mboundView5.setTag(null);
    // These four base views have their tags cleared because e() sets values on them directly.
    this.bottomLayout.setTag(null);
    this.expandLayout.setTag(null);
    this.contentView.setTag(null);
    this.dateView.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296550, this);
    // request the initial binding
    synchronized(this) {
        // On the first pass, 0x2 & 0x3 is non-zero, so the collect branch also runs with a null
        // collect, and all three visibilities are set to 0.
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
    // Variable id 4 is the only id accepted; any other id returns false.
    if (4 == variableId) {
      setCollect((com.selrinor.chatai.entity.ChatCollect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCollect(com.selrinor.chatai.entity.ChatCollect Collect) {
    this.mCollect = Collect;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that t() accepts, and then calls o().
    d(4);
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Always returns false, so changes inside the collect are not seen until setCollect is called
    // again.
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int collectShowFileViews = 0;
    int collectShowContentView = 0;
    java.lang.String collectTiem = null;
    com.selrinor.chatai.entity.ChatCollect collect = mCollect;
    boolean collectFileUrlisNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // fileUrlisNotEmpty() is called once, and its result and its negation feed the two
        // visibility values. For example, a true result passes true to isShowView for the file
        // views and false for the content view. With a null collect, both values stay 0.
        if (collect != null) {
            // read collect.tiem
            collectTiem = collect.getTiem();
            collectFileUrlisNotEmpty = collect.fileUrlisNotEmpty();
        }
        // read collect != null ? collect.isShowView(collect.fileUrlisNotEmpty()) : 0
        collectShowFileViews = ((collect) != (null)) ? (collect.isShowView(collectFileUrlisNotEmpty)) : (0);
        // read collect != null ? collect.isShowView(!collect.fileUrlisNotEmpty()) : 0
        collectShowContentView = ((collect) != (null)) ? (collect.isShowView(!collectFileUrlisNotEmpty)) : (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView1, collectTiem);
        // isShowView's int result goes straight to setVisibility, so it must be a View visibility
        // constant. 0 is View.VISIBLE, which is why a null collect leaves every one of these views
        // shown.
        this.mboundView5.setVisibility(collectShowFileViews);
        this.contentView.setVisibility(collectShowContentView);
        this.dateView.setVisibility(collectShowFileViews);
    }
    // Bit 0x2 is set only in the constructor, so both backgrounds are applied once.
    if ((dirtyFlags & 0x2L) != 0) {

        com.selrinor.chatai.base.bind.ViewBindAdapter.setBackgroundShape(this.bottomLayout, 0f, 0f, 0f, 0f, 0f, this.bottomLayout.getResources().getDimension(2131165379), this.bottomLayout.getResources().getDimension(2131165379), this.bottomLayout.getResources().getDimension(2131165379), 0f, 0, 0, 0, 0f, 0, ViewDataBinding.g(2131099720, this.bottomLayout), 0, 0f, 0, 0, 0, 0f, 0);
        // Uses the same argument layout as the right-side chat bubble: one dimension in the sixth,
        // seventh and ninth arguments, and g() with the same resource.
        com.selrinor.chatai.base.bind.ViewBindAdapter.setBackgroundShape(this.expandLayout, 0f, 0f, 0f, 0f, 0f, this.expandLayout.getResources().getDimension(2131165357), this.expandLayout.getResources().getDimension(2131165357), 0f, this.expandLayout.getResources().getDimension(2131165357), 0, 0, 0, 0f, 0, ViewDataBinding.g(2131100548, this.expandLayout), 0, 0f, 0, 0, 0, 0f, 0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): collect
      flag 1 (0x2L): null
    flag mapping end*/
}
