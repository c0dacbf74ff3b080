/*
 * Shows a CancelDialog's code text in messageView and keeps it in step with that LiveData. Bit 1
 * marks a LiveData change, bit 2 a new dialog and bit 4 a full invalidation. Any of these makes
 * executeBindings re-read the value, re-register the observer and set the text.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.CancelDialog;

public class DialogCancelBindingImpl extends DialogCancelBinding {

    /**
     * Maps view ids to slots 2 to 9, but this class never reads it.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362249, 2);
        viewIds.put(2131362146, 3);
        viewIds.put(2131362856, 4);
        viewIds.put(2131362096, 5);
        viewIds.put(2131362095, 6);
        viewIds.put(2131362246, 7);
        viewIds.put(2131361812, 8);
        viewIds.put(2131362245, 9);
    }
    /**
     * Starts at 0 and the constructor does not invalidate, so the text stays unset until setDialog
     * or invalidateAll runs.
     */
    public long dirtyFlags;

    public DialogCancelBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view, View backgroundView,
            EditText codeInput, LinearLayout actionLayout,
            MaterialTextView titleView,
            TextView cancelButton, TextView confirmButton,
            TextView messageView, TextView hintView
    ) {
        super(dataBindingComponent, view, backgroundView, codeInput, actionLayout, titleView, cancelButton, confirmButton, messageView, hintView);
    }

    @Override
    public final void setDialog(CancelDialog cancelDialog) {
        this.mDialog = cancelDialog;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String code;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelDialog cancelDialog = this.mDialog;
        // Mask 7 covers bits 1, 2 and 4, so any of them reloads the text. A null dialog yields a
        // null LiveData, which unregisters slot 0 and leaves code null.
        if ((flags & 7) != 0) {
            LiveData<String> codeText = cancelDialog != null ? cancelDialog.getCodeText() : null;
            updateLiveDataRegistration(0, codeText);
            code = codeText != null ? codeText.getValue() : null;
        } else {
            code = null;
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(messageView, code);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setDialog((CancelDialog) variable);
            return true;
        }
        return false;
    }
}
