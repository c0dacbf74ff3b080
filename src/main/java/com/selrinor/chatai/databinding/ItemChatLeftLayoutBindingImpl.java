/*
 * Binds a ChatRecord to a left-side chat item. The constructor casts views out of a 23-slot
 * bindings array, passes eighteen of them to the base class, keeps four more, tags the root with
 * this binding, sets dirty bit 0x2 and calls o(). setChatRecord, or t() with id 2, stores the
 * record and sets bit 0x1. e() takes and clears mDirtyFlags under the lock, writes the record's
 * time, and shows or hides two layouts from moreState. It applies the fixed background shape only
 * on a pass where bit 0x2 is set. Setters and e() share mDirtyFlags, and every access to it is
 * guarded by synchronized(this).
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatLeftLayoutBindingImpl extends ItemChatLeftLayoutBinding {

  /**
   * Maps view ids to their slot in the array built by l(). Only slots 5 to 22 are listed here;
   * slots 0 to 4 are not in this map and are read by index in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296343, 5);
    sViewsWithIds.put(2131296516, 6);
    sViewsWithIds.put(2131296897, 7);
    sViewsWithIds.put(2131296414, 8);
    sViewsWithIds.put(2131296690, 9);
    sViewsWithIds.put(2131296501, 10);
    sViewsWithIds.put(2131296525, 11);
    sViewsWithIds.put(2131297139, 12);
    sViewsWithIds.put(2131297375, 13);
    sViewsWithIds.put(2131297370, 14);
    sViewsWithIds.put(2131297053, 15);
    sViewsWithIds.put(2131296560, 16);
    sViewsWithIds.put(2131296898, 17);
    sViewsWithIds.put(2131297096, 18);
    sViewsWithIds.put(2131296466, 19);
    sViewsWithIds.put(2131296473, 20);
    sViewsWithIds.put(2131296464, 21);
    sViewsWithIds.put(2131296465, 22);
  }
  // views
  public final android.widget.TextView mboundView1;
  /**
   * mboundView2 receives the fixed background shape in e(). mboundView3 and mboundView4 are driven
   * by moreState being 0 or 1.
   */
  public final android.widget.LinearLayout mboundView2;
  public final android.widget.LinearLayout mboundView3;
  public final android.widget.LinearLayout mboundView4;

  public ItemChatLeftLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 23 is the slot count, indices 0 to 22, which covers the eighteen id-mapped views plus slots
    // 0 to 4.
    this(bindingComponent, root, ViewDataBinding.l(root, 23, sViewsWithIds));
  }
  private ItemChatLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the parameter order of the base constructor. Each index must agree
    // with sViewsWithIds, or the wrong view is bound or a ClassCastException is thrown.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (smb.z.share.LinearLayoutShape) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296550, this);
    // request the initial binding
    synchronized(this) {
        // Only bit 0x2 is set here, yet 0x2 & 0x3 is non-zero. The first e() therefore also runs
        // the record branch with a null record: time stays null, moreState stays 0, mboundView3
        // gets true and mboundView4 gets false.
        mDirtyFlags = 0x2L;
    }
    o();
  }

  @Override
  public final boolean i() {
    // Returns true while any dirty bit is pending. For example, it is true after setChatRecord
    // sets 0x1 and false once e() has cleared the flags.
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
    // Only variable id 2 is accepted; any other id returns false and leaves the binding unchanged.
    // A non-null value of another type fails the cast.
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
    // A null record is accepted; e() then binds null time and treats moreState as 0.
    this.mChatRecord = ChatRecord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Passes the same id that t() accepts, after the flag is set, and then calls o().
    d(2);
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Always returns false, so a field change inside the record never marks this binding dirty.
    // Only setChatRecord does that, so the record must be set again to refresh the views.
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setter that runs during this pass sets fresh
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chatRecordTime = null;
    boolean moreStateRecordZero = false;
    boolean moreStateRecordOne = false;
    com.selrinor.chatai.entity.ChatRecord chatRecord = mChatRecord;
    int moreStateRecordOneInt = 0;

    // Record values are re-read when either the record bit 0x1 or the initial bit 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null record, moreState stays 0, so the layouts behave as for state 0. Examples:
        // moreState 1 gives mboundView3 false and mboundView4 true, while moreState 2 gives false
        // to both.
        if (chatRecord != null) {
            // read chatRecord.moreState
            moreStateRecordOneInt = chatRecord.getMoreState();
            // read chatRecord.time
            chatRecordTime = chatRecord.getTime();
        }


        // read chatRecord.moreState == 1
        moreStateRecordOne = (moreStateRecordOneInt) == (1);
        // read chatRecord.moreState == 0
        moreStateRecordZero = (moreStateRecordOneInt) == (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView1, chatRecordTime);
        com.selrinor.chatai.base.bind.ViewBindAdapter.showOrGone(this.mboundView3, moreStateRecordZero);
        com.selrinor.chatai.base.bind.ViewBindAdapter.showOrGone(this.mboundView4, moreStateRecordOne);
    }
    // Bit 0x2 is set only in the constructor, so the background is applied once, on the first
    // pass. Later record changes skip this call.
    if ((dirtyFlags & 0x2L) != 0) {

        // The same dimension resource is read three times from mboundView2's resources. The only
        // other non-zero value is the result of g() for the same view.
        com.selrinor.chatai.base.bind.ViewBindAdapter.setBackgroundShape(this.mboundView2, 0f, 0f, 0f, 0f, 0f, this.mboundView2.getResources().getDimension(2131165357), this.mboundView2.getResources().getDimension(2131165357), this.mboundView2.getResources().getDimension(2131165357), 0f, 0, 0, 0, 0f, 0, ViewDataBinding.g(2131099720, this.mboundView2), 0, 0f, 0, 0, 0, 0f, 0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
