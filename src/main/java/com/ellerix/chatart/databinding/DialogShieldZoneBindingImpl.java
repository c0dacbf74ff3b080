/*
 * Binds the shield zone dialog. It maps two slots, hands the message view in slot 1 to the base
 * class and keeps the root LinearLayout in slot 0. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings clears the flags under the lock and, when bit 0 was set, gives the root a
 * background shape from one dimension and one colour resource.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class DialogShieldZoneBindingImpl extends DialogShieldZoneBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message view is found by this id and placed in slot 1.
        sViewsWithIds.put(2131363075, 1);
    }
    public final LinearLayout mboundView0;

    public DialogShieldZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the message at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogShieldZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root came from a binding tag, so only its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to bit 0 and triggers the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A repeated call keeps the value at 1, so calling twice before a bind does no
                // extra work.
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
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed before the views are touched so that a new invalidation during the bind is
            // kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The dimension fills the first shape argument and the colour the fifteenth;
                    // the rest stay zero.
                    ViewBindAdapter.setBackgroundShape(this.mboundView0, this.mboundView0.getResources().getDimension(2131165709), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.mboundView0, 2131099748), 0, (float) 0, 0, 0, 0, (float) 0, 0);
        }
    }
    // all bits set: everything still needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
