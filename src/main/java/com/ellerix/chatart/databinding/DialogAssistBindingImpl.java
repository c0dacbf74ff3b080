/*
 * Performs no binding: executeBindings only resets the dirty bits, so invalidateAll followed by a
 * rebind changes nothing on the list or the close button.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogAssistBindingImpl extends DialogAssistBinding {

    /**
     * Maps view ids to slots 1 and 2, but this class never reads it because the constructor
     * receives the views.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362093, 1);
        viewIds.put(2131361931, 2);
    }
    /**
     * Stays 0 after construction because the constructor does not invalidate; only invalidateAll
     * sets it, to 1.
     */
    public long dirtyFlags;

    public DialogAssistBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            RecyclerView listView, ImageView closeButton
    ) {
        super(dataBindingComponent, view, listView, closeButton);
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
