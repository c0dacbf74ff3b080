/*
 * Binds a CancelDialog to the cancel layout and shows the dialog's code text in messageText.
 * setDialog stores the dialog, sets bit 0x2 and calls d(8) and o(). A change reported for local
 * field 0 reaches m, which sets bit 0x1. e() takes the flags, fetches getCodeText() from the
 * current dialog, passes it to v(0, ...) and writes its value into messageText through
 * TextViewBindingAdapter.a.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrinor.chatai.dialog.CancelDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DialogCancelBindingImpl extends DialogCancelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296584, 2);
        sViewsWithIds.put(2131296520, 3);
        sViewsWithIds.put(2131296998, 4);
        sViewsWithIds.put(2131296494, 5);
        sViewsWithIds.put(2131296493, 6);
        sViewsWithIds.put(2131296581, 7);
        sViewsWithIds.put(2131296275, 8);
        sViewsWithIds.put(2131296580, 9);
    }

    /**
     * Bits: 0x1 means the code text changed, 0x2 means the dialog was replaced, and 0x4 is the
     * first pass. e() rebinds on any of them (mask 0x7).
     */
    public long dirtyFlags = -1L;

    public DialogCancelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Uses 10 slots: slot 0 is the card root, slot 1 is messageText, and slots 2 to 9 come
        // from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.l(root, 10, sViewsWithIds));
    }

    private DialogCancelBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are matched to the base parameters by position: slot 8 becomes backgroundView,
        // slot 6 codeEditText, slot 3 titleText, slot 9 cancelText, slot 7 contentText and slot 4
        // confirmText.
        super(bindingComponent, root, (View) bindings[8], (EditText) bindings[6], (LinearLayout) bindings[5], (MaterialTextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4]);
        messageText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized (this) {
            // Bit 0x4 makes the first e() pass bind even though no dialog has been set yet.
            dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        LiveData dialogCodeText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dialogCodeTextValue = null;
        // Read once, so the whole pass works from the same dialog.
        CancelDialog dialog = this.dialog;

        if ((dirtyFlags & 0x7) != 0) {
            if (dialog != null) {
                dialogCodeText = dialog.getCodeText();
            }
            // Always called when the mask matches, with null if there is no dialog, so local field
            // 0 follows whichever dialog is current; m dispatches on the same id.
            v(0, dialogCodeText);

            // A null dialog or a null LiveData both yield null text.
            dialogCodeTextValue = dialogCodeText != null ? (String) dialogCodeText.getValue() : null;
        }
        if ((dirtyFlags & 0x7) != 0) {
            // Writes under the same 0x7 mask as the lookup above, so the value just read is always
            // applied, null included.
            TextViewBindingAdapter.a(this.messageText, dialogCodeTextValue);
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
        switch (localFieldId) {
            case 0:
                // Only local field 0, the code-text LiveData, is handled; any other id returns
                // false.
                return onChangeDialogCodeText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogCodeText(MutableLiveData DialogCodeText, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true. Other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the only accepted id, and it matches the d(8) call in setDialog; for any other id
        // the method returns false and nothing is set.
        if (8 == variableId) {
            setDialog((CancelDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialog(CancelDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Bit 0x2 is enough on its own to pass the 0x7 mask in e().
            dirtyFlags |= 0x2L;
        }
        d(8);
        o();
    }
}
