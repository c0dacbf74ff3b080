/*
 * Casts the collect-chat layout's views into its parent's fields and binds no data. The
 * constructor clears the tag of the root LinearLayout in slot 0, stores itself on the root, sets
 * only bit 0x1 and calls o(). e() just clears the mask, t() accepts every id and m() reports no
 * change.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCollectChatBindingImpl extends FragmentCollectChatBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes the SmartRefreshLayout and slot 2 the RecyclerView. With slot 0 as the
        // root, the size is 3.
        sViewsWithIds.put(2131297054, 1);
        sViewsWithIds.put(2131296497, 2);
    }

    public FragmentCollectChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private FragmentCollectChatBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the parent's constructor (root, list, refresh layout, component), not
        // the slot order. Swapping slots 1 and 2 fails with ClassCastException.
        super(root
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        // Any id is reported as set, without storing anything.
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void e() {
        // No view depends on data, so the update only clears the mask, after which i() returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
