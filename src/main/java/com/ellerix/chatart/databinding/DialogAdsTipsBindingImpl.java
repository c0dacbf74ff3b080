/*
 * Binds nothing: executeBindings only clears the dirty bits. A cycle of invalidateAll setting bit
 * 1, requesting a rebind and clearing the bit therefore leaves the views untouched.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogAdsTipsBindingImpl extends DialogAdsTipsBinding {

    /**
     * Maps view ids to slots 1 to 3, but this class never reads it; the views arrive through the
     * constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362249, 1);
        viewIds.put(2131361886, 2);
        viewIds.put(2131361887, 3);
    }
    /**
     * Defaults to 0 because the constructor never invalidates, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    public DialogAdsTipsBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            TextView primaryText, TextView secondaryText
    ) {
        super(dataBindingComponent, view, primaryText, secondaryText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
