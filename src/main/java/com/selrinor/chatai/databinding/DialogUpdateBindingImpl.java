/*
 * Maps a dialog layout's looked-up views onto the parent's four fields and registers the binding
 * on its root. The private constructor casts slots 1 to 5, clears the root ConstraintLayout's tag
 * and marks one pending pass. Because there are no variables and nothing to paint, e() only clears
 * the flags and i() reports whether any are still set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    /**
     * Slots 1 to 5 match the indexes that the private constructor reads; slot 0 has no entry and
     * is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131297336, 1);
        viewsWithIds.put(2131296584, 2);
        viewsWithIds.put(2131297337, 3);
        viewsWithIds.put(2131297338, 4);
        viewsWithIds.put(2131296491, 5);
    }

    public DialogUpdateBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.l(view, 6, viewsWithIds));
    }

    private DialogUpdateBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 5 becomes closeIcon, slot 2 titleText, slot 3 messageText and slot 4 confirmButton.
        // Slot 1 is kept only in a local LinearLayout.
        super(component, view, (ImageView) bindings[5], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialButton) bindings[4]);
        LinearLayout contentLayout = (LinearLayout) bindings[1];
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
