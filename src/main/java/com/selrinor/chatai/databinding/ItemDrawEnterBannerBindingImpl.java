package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;

/**
 * Generated binding with no variables. Its only bound work is clearing the initial dirty flag.
 */
public class ItemDrawEnterBannerBindingImpl extends ItemDrawEnterBannerBinding  {

    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is the root layout, and
     * slot 1 is the banner.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Minus one marks every bit dirty until the constructor sets its own initial value.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296394, 1);
    }

    public ItemDrawEnterBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots are collected: the root plus the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private ItemDrawEnterBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Banner) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // tags the root view with this binding
        root.setTag(2131296550, this);
        // One bit schedules the single first pass. It is set under the lock because
        // e() clears it under the same lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    /**
     * Nothing is bound, so this only clears the pending state. After this call, i() returns
     * false.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    /**
     * Every variable id is reported as accepted, even though nothing is stored.
     */
    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }

}
