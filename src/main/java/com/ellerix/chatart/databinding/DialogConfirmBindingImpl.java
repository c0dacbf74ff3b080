/*
 * Binding for the confirm dialog that shows or hides the confirm button and its divider according
 * to the bound ConfirmDialog. setDialog, or setVariable with id 8, stores the dialog, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, then applies the dialog's visibility value when either bit is set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.ConfirmDialog;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362144, 4);
        sViewsWithIds.put(2131362248, 5);
        sViewsWithIds.put(2131362245, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public final View divider;

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the card root, 1 the confirm button, 2 the divider, and 3 to 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The casts must follow the slot layout: scroll container 4, cancel 6, title 5, confirm 1,
        // message 3.
        super(bindingComponent, root
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[1]
            , (MaterialTextView) bindings[3]
            );

        this.confirmButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setDialog(ConfirmDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 8 is the same id setVariable accepts, so callbacks registered for that property learn
        // the dialog changed.
        notifyPropertyChanged(8);
        requestRebind();
    }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ConfirmDialog dialog = this.mDialog;
            int dialogOnlyConfirmVisibInt = 0;

            // Example: after setDialog(null) the flags are 0x1, the mask matches, the dialog is
            // null and the value stays 0, which is View.VISIBLE, so both views are shown.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (dialog != null) {
                        // The returned int goes straight to setVisibility, so it must be a View
                        // visibility constant.
                        dialogOnlyConfirmVisibInt = dialog.onlyConfirmVisib();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                this.confirmButton.setVisibility(dialogOnlyConfirmVisibInt);
                this.divider.setVisibility(dialogOnlyConfirmVisibInt);
            }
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
        public final void invalidateAll() {
            synchronized(this) {
                // Bit 0x2 is distinct from setDialog's 0x1, but the 0x3 mask in executeBindings
                // makes either bit refresh the views.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (8 == variableId) {
                    setDialog((ConfirmDialog) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }
}
