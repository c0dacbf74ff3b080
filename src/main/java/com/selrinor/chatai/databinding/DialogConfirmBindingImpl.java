/*
 * Binds a ConfirmDialog to the confirm layout so that its onlyConfirmVisib() value sets the
 * visibility of both cancelText and the divider. setDialog stores the dialog, sets bit 0x1 and
 * calls d(8) and o(); the constructor starts with bit 0x2. e() takes and clears the flags and,
 * when either bit is set, reads the value from the current dialog and applies it to both views.
 * Fields are not observed, so m returns false, and t accepts variable id 8 only.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.dialog.ConfirmDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296584, 3);
        sViewsWithIds.put(2131296518, 4);
        sViewsWithIds.put(2131296583, 5);
        sViewsWithIds.put(2131296580, 6);
    }

    /**
     * Bits: 0x1 means the dialog was replaced and 0x2 is the first pass. The mask 0x3 covers both.
     */
    public long dirtyFlags = -1L;

    /**
     * The view in slot 2, kept here because the base class has no field for it; it always gets the
     * same visibility as cancelText.
     */
    public final View divider;

    public DialogConfirmBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 7, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes cancelText, slot 3 confirmText, slot 4 scrollView, slot 5 messageText and
        // slot 6 titleText.
        super(bindingComponent, root, (NestedScrollView) bindings[4], (TextView) bindings[6], (MaterialTextView) bindings[5], (TextView) bindings[1], (MaterialTextView) bindings[3]);
        cancelText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            // With no dialog yet, the first pass applies 0 to both views.
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This is the default when dialog is null; as a View visibility, 0 is View.VISIBLE.
        int dialogIntValue_onlyConfirmVisibToInt = 0;
        ConfirmDialog dialog = this.dialog;

        if ((dirtyFlags & 0x3) != 0) {
            if (dialog != null) {
                // The value goes straight to setVisibility, so it has to be View.VISIBLE,
                // INVISIBLE or GONE.
                dialogIntValue_onlyConfirmVisibToInt = dialog.onlyConfirmVisib();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.cancelText.setVisibility(dialogIntValue_onlyConfirmVisibToInt);
            this.divider.setVisibility(dialogIntValue_onlyConfirmVisibToInt);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 matches the d(8) call in setDialog; any other id returns false and leaves the dialog
        // unchanged.
        if (8 == variableId) {
            setDialog((ConfirmDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialog(ConfirmDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Changing the dialog does not reset the views by itself; they update on the next e()
            // pass, once this bit is seen.
            dirtyFlags |= 0x1L;
        }
        d(8);
        o();
    }
}
