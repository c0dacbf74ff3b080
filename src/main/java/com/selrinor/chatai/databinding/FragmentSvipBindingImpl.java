/*
 * Binds a layout holding two lists that has no variables; its only work is giving firstList a
 * shaped background. The constructor sets a single dirty bit and requests a rebind.
 * executeBindings clears the flags under the lock and draws the background when it finds that bit
 * set.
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

public class FragmentSvipBindingImpl extends FragmentSvipBinding  {

    /**
     * Only second_list is looked up by id, into slot 2; slot 0 is the root FrameLayout and slot 1
     * is firstList, and the constructor clears the tags of both.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_list, 2);
    }
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentSvipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots are requested, matching the indexes 0 to 2 read by the private constructor.
        this(root, bindingComponent, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private FragmentSvipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // There are no variables; every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
        // Within this class bit 0x1 is set only by the constructor, so the background is drawn on
        // the first pass.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindAdapter.setBackgroundShape(this.firstList, firstList.getResources().getDimension(2131165379), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, ViewDataBinding.g(2131099719, firstList), 0, 0f, 0, 0, 0, 0f, 0);
        }
    }
}
