/*
 * Binds the frame layout holding two lists; it has no variables, and its only work is a shaped
 * background on firstList. Construction reads three view slots, clears the tags of the frame and
 * the first list, sets dirty bit 0x1 and requests a rebind. executeBindings draws that background
 * when it finds the bit set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.R;
import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    /**
     * Only vip_second_list is looked up by id, into slot 2; the frame in slot 0 and the first list
     * in slot 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_second_list, 2);
    }

    public long mDirtyFlags = -1L;
    public FragmentVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private FragmentVipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.firstList.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a concurrent rebind request is
            // not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindAdapter.setBackgroundShape(this.firstList, firstList.getResources().getDimension(2131165379), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ViewDataBinding.g(2131099719, firstList), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
}
