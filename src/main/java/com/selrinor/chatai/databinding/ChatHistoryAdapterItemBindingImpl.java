/*
 * Builds a binding over an inflated view in three steps. Six numbered entries take slots 1 to 6.
 * The private constructor casts those slots plus slot 0 into the base fields. A lock-guarded
 * dirty-flag word is set at construction, cleared by e() and tested by i().
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;
import smb.z.swipe.SwipeMenuLayout;

public class ChatHistoryAdapterItemBindingImpl extends ChatHistoryAdapterItemBinding  {

    /**
     * Values are slot indices 1 to 6. The public constructor passes 7 so that they and slot 0 are
     * covered.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296718, 1);
        sViewsWithIds.put(2131297290, 2);
        sViewsWithIds.put(2131297274, 3);
        sViewsWithIds.put(2131296551, 4);
        sViewsWithIds.put(2131296565, 5);
        sViewsWithIds.put(2131296716, 6);
    }

    public ChatHistoryAdapterItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 7, sViewsWithIds));
    }
    private ChatHistoryAdapterItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is passed as the SwipeMenuLayout argument; the other slots fill the text and
        // FrameLayoutShape parameters in base parameter order.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayoutShape) bindings[6]
            , (FrameLayoutShape) bindings[1]
            , (SwipeMenuLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Reads slot 0 back through the inherited swipeMenuLayout field. This line relies on the
        // base constructor having stored that argument in the field.
        this.swipeMenuLayout.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(2131296550, this);
        // Bit 0x1 replaces the all-ones initializer, so i() reports pending work from here on.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
