/*
 * Binds a ChatRecord to a right-side chat item. The constructor takes five slots, gives slots 4, 3
 * and 0 to the base as icon, avatar and bubble layout, keeps two TextViews, and sets dirty bit
 * 0x2. setChatRecord, or t() with id 2, stores the record and sets bit 0x1. e() then writes the
 * record's time and content into the two TextViews. It gives the content view its background shape
 * only on the pass that carries bit 0x2.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatRightLayoutBindingImpl extends ItemChatRightLayoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the avatar and icon views are mapped by id; slots 0 to 2 are not in this map and are
    // read by index.
    sViewsWithIds.put(2131297002, 3);
    sViewsWithIds.put(2131296472, 4);
  }
  // views
  public final android.widget.TextView mboundView1;
  public final android.widget.TextView mboundView2;

  public ItemChatRightLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 5, sViewsWithIds));
  }
  private ItemChatRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.bubbleLayout.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296550, this);
    // request the initial binding
    synchronized(this) {
        // On the first pass, 0x2 & 0x3 is non-zero, so without a record both TextViews receive
        // null text and the content view gets its background.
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
    // Variable id 2 is the only id accepted; any other id returns false and changes nothing.
    if (2 == variableId) {
      setChatRecord((com.selrinor.chatai.entity.ChatRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChatRecord(com.selrinor.chatai.entity.ChatRecord ChatRecord) {
    this.mChatRecord = ChatRecord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that t() accepts, after the flag is set, and then calls o().
    d(2);
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Always returns false, so edits inside the record are not picked up until setChatRecord is
    // called again.
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chatRecordTime = null;
    com.selrinor.chatai.entity.ChatRecord chatRecord = mChatRecord;
    java.lang.String chatRecordContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null record leaves both strings null, so both TextViews are bound with null.
        if (chatRecord != null) {
            // read chatRecord.time
            chatRecordTime = chatRecord.getTime();
            // read chatRecord.content
            chatRecordContent = chatRecord.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView1, chatRecordTime);
        androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView2, chatRecordContent);
    }
    // Bit 0x2 is set only by the constructor, so the background is applied once.
    if ((dirtyFlags & 0x2L) != 0) {

        // The shared dimension fills the sixth, seventh and ninth arguments, with the eighth at
        // 0f. This differs from the left layout, whose colour argument from g() also uses a
        // different resource.
        com.selrinor.chatai.base.bind.ViewBindAdapter.setBackgroundShape(this.mboundView2, 0f, 0f, 0f, 0f, 0f, this.mboundView2.getResources().getDimension(2131165357), this.mboundView2.getResources().getDimension(2131165357), 0f, this.mboundView2.getResources().getDimension(2131165357), 0, 0, 0, 0f, 0, ViewDataBinding.g(2131100548, this.mboundView2), 0, 0f, 0, 0, 0, 0f, 0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
