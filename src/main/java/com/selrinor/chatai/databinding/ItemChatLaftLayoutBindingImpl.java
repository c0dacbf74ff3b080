/*
 * Resolves 15 slots through ViewDataBinding.j. Eleven go to the parent's fields and slot 1 is kept
 * as mboundView1, the only view this class updates. setChatRecord stores the record and sets dirty
 * bit 0x1, while the constructor sets bit 0x2. d() swaps the flags to 0 under the lock. If either
 * bit was set, it reads the record's time and passes it with mboundView1 to
 * TextViewBindingAdapter.a.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.entity.ChatRecord;

import smb.z.share.LinearLayoutShape;

public class ItemChatLaftLayoutBindingImpl extends ItemChatLaftLayoutBinding  {

    /**
     * Maps view ids to slots 2 through 14; slots 0 and 1 are absent and are read directly below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131230926, 2);
        sViewsWithIds.put(2131231253, 3);
        sViewsWithIds.put(2131230912, 4);
        sViewsWithIds.put(2131230932, 5);
        sViewsWithIds.put(2131231657, 6);
        sViewsWithIds.put(2131231373, 7);
        sViewsWithIds.put(2131231471, 8);
        sViewsWithIds.put(2131230966, 9);
        sViewsWithIds.put(2131231661, 10);
        sViewsWithIds.put(2131230883, 11);
        sViewsWithIds.put(2131230887, 12);
        sViewsWithIds.put(2131230881, 13);
        sViewsWithIds.put(2131230882, 14);
    }
    // views
    public final TextView mboundView1;

    public ItemChatLaftLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.j(root, 15, sViewsWithIds));
    }
    private ItemChatLaftLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order is not sequential; for example, slot 13 is titleText and slot 11 is
        // bubbleLayout. Each cast throws ClassCastException if the view has another type.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayoutShape) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            );
        LinearLayout layout = (LinearLayout) bindings[3];
        ImageView image = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tag the root view with this binding
        root.setTag(2131230957, this);
        // Bit 0x2 replaces the -1 initializer, so the first d() pass sets the time text even
        // before any record is assigned.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock and applied outside it. A setChatRecord
        // arriving meanwhile therefore sets 0x1 again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRecord chatRecord = mChatRecord;
        String chatRecordTime = null;

        // Example: right after construction the flags are 2, and 2 & 3 is non-zero. With no record
        // assigned, chatRecordTime stays null and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chatRecord != null) {
                    // read chatRecord.time
                    chatRecordTime = chatRecord.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.a(this.mboundView1, chatRecordTime);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1: chatRecord
        if (1 == variableId) {
            setChatRecord((ChatRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChatRecord(ChatRecord chatRecord) {
        this.mChatRecord = chatRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(1);
        m();
    }

    @Override
    public final boolean k(int localFieldId, int mask, Object observable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
