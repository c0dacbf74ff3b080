/*
 * Binds a three-slot prompt item with no variables. The container, at slot 0, is the only view
 * this class changes. The constructor sets bit 0x1 and calls o(). e() then reads and clears the
 * dirty word under the lock, and if bit 0x1 was set it passes the container a background shape.
 * The shape uses one dimension resource as its first float and one resource id resolved through
 * ViewDataBinding.g.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;

public class ItemDialogPromptBindingImpl extends ItemDialogPromptBinding {

    /**
     * The two keys point at slots 1 and 2, the title and content TextViews. Slot 0, the container,
     * needs no key.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296520, 1);
        sViewsWithIds.put(2131296569, 2);
    }

    public ItemDialogPromptBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private ItemDialogPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Only the slot-0 container has its plain tag cleared. The binding is then stored on the
        // root under a separate key.
        this.containerLayout.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set in the constructor and by no method here, so after the first e() clears
        // it, later calls skip the shape.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.containerLayout,
                    this.containerLayout.getResources().getDimension(2131165368), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131099741, this.containerLayout), 0, 0.0F, 0, 0,
                    0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
