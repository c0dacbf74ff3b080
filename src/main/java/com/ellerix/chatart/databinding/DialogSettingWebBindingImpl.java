/*
 * Binding for the web setting dialog that takes its root and three views from the caller, so it
 * maps no views itself. It has no variables or bound expressions. Its only state is the dirty
 * flag, which invalidateAll sets before requesting a rebind, hasPendingBindings checks, and
 * executeBindings clears under the instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.ui.setting.dialog.DialogLinearLayout;

import smb.z.share.TextViewShape;

public class DialogSettingWebBindingImpl extends DialogSettingWebBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363067, 1);
        sViewsWithIds.put(2131363065, 2);
        sViewsWithIds.put(2131363055, 3);
        sViewsWithIds.put(2131363064, 4);
    }

    public DialogSettingWebBindingImpl(DataBindingComponent bindingComponent, View root, TextViewShape shapeText,
            MaterialTextView messageText, DialogLinearLayout rootLayout) {
        // Views go straight to the base class; nothing here checks them for null.
        super(bindingComponent, root, shapeText, messageText, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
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
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view properties are set; resetting the flag ends the pending bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Default 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;
}
