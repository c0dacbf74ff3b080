/*
 * Maps a dialog layout's looked-up views onto the parent's three fields and registers the binding
 * on its root. The private constructor casts slots 1 to 4, clears the root ConstraintLayout's tag
 * and sets one dirty bit. There are no variables and no painting, so e() only clears the flags and
 * i() reports whether any are still set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.setting.dialog.DialogLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import smb.z.share.TextViewShape;

public class DialogSettingWebBindingImpl extends DialogSettingWebBinding {

    /**
     * Slots 1 to 4 match the indexes that the private constructor reads; slot 0 has no entry here
     * and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131297137, 1);
        viewsWithIds.put(2131297135, 2);
        viewsWithIds.put(2131297125, 3);
        viewsWithIds.put(2131297134, 4);
    }

    public DialogSettingWebBindingImpl(View view, DataBindingComponent component) {
        // 5 is one above the highest slot read, which is 4.
        this(view, component, ViewDataBinding.l(view, 5, viewsWithIds));
    }

    private DialogSettingWebBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 4 becomes shapeTextView, slot 2 becomes titleText and slot 1 becomes container.
        // Slot 3 is only cast to ImageView and held in a local.
        super(component, view, (TextViewShape) bindings[4], (MaterialTextView) bindings[2],
                (DialogLinearLayout) bindings[1]);
        ImageView iconView = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on its root view
        view.setTag(2131296550, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    public long mDirtyFlags = -1L;
}
