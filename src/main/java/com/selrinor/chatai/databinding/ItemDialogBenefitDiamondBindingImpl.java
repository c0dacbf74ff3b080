/*
 * Maps a five-slot bindings array onto the diamond benefit views and keeps slot 1 as an extra
 * ConstraintLayout. It has no variables, so the constructor's bit 0x1 is the only dirty bit. e()
 * snapshots and clears that bit. If it was set, e() gives the container and mboundView1 background
 * shapes built from one shared dimension resource and two resource ids resolved by
 * ViewDataBinding.g.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class ItemDialogBenefitDiamondBindingImpl extends ItemDialogBenefitDiamondBinding {

    /**
     * Only slots 3 and 4, cast to price and title, have id keys. Slots 0 to 2 are reached by
     * position alone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296401, 3);
        sViewsWithIds.put(2131296397, 4);
    }
    /**
     * The base class has no field for this slot-1 ConstraintLayout, so it is held here for the
     * shape call in e().
     */
    public final ConstraintLayout mboundView1;

    public ItemDialogBenefitDiamondBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 5, sViewsWithIds));
    }
    private ItemDialogBenefitDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Plain tags are cleared on the views from slots 2, 0 and 1, none of which has an id key
        // above.
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot lets the view calls below run outside the lock. A bit set meanwhile
            // stays in mDirtyFlags for the next call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The dimension goes to containerLayout as its fourth and fifth floats and to
            // mboundView1 as its first float. The two views resolve different resource ids through
            // g.
            ViewBindAdapter.setBackgroundShape(this.containerLayout, 0.0F, 0.0F, 0.0F,
                    this.containerLayout.getResources().getDimension(2131165368),
                    this.containerLayout.getResources().getDimension(2131165368), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                    0.0F, 0, ViewDataBinding.g(2131099738, this.containerLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView1,
                    this.mboundView1.getResources().getDimension(2131165368), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099745, this.mboundView1), 0, 0.0F, 0, 0, 0,
                    0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
