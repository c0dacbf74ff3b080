/*
 * Binds the widget setting dialog. It maps three view slots, passes slot 2 to the base class as
 * the icon and keeps the root ConstraintLayout so it can style it. After invalidateAll sets bit 0,
 * executeBindings clears the flags under the lock and gives the root a background shape. No
 * variables or observable fields take part.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class DialogSettingWidgetBindingImpl extends DialogSettingWidgetBinding {

    /**
     * The two ids fill slots 1 and 2; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363262, 1);
        sViewsWithIds.put(2131362015, 2);
    }
    public final ConstraintLayout mboundView0;

    public DialogSettingWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSettingWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            );
        // The root is kept in a field because executeBindings styles it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set all bits; this narrows the flags to bit 0 and
        // schedules the bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // No variables exist; any id still returns true.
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
            // Reading and zeroing under the lock means a concurrent invalidateAll is either
            // included in this pass or leaves bit 0 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Only shape arguments six and seven carry the dimension; the first five are
                    // zero, unlike the prompt dialog's, which uses the first.
                    ViewBindAdapter.setBackgroundShape(this.mboundView0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, this.mboundView0.getResources().getDimension(2131166447), this.mboundView0.getResources().getDimension(2131166447), (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, ViewDataBinding.getColorFromResource(this.mboundView0, 2131099739), 0, (float) 0, 0, 0, 0, (float) 0, 0);
        }
    }
    // all bits set: everything still needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
