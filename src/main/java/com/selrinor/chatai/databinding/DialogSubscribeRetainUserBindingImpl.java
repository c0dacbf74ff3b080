/*
 * Maps a dialog layout's looked-up views onto the parent's two text fields and registers the
 * binding on its root. The private constructor casts slots 1 to 3, clears the root
 * ConstraintLayout's tag and sets one dirty bit. With no variables and nothing to paint, e() only
 * clears the flags and i() reports whether any remain.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogSubscribeRetainUserBindingImpl extends DialogSubscribeRetainUserBinding {

    /**
     * Slots 1 to 3 match the indexes that the private constructor reads; slot 0 has no entry and
     * is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131296583, 1);
        viewsWithIds.put(2131297205, 2);
        viewsWithIds.put(2131297204, 3);
    }

    public DialogSubscribeRetainUserBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.l(view, 4, viewsWithIds));
    }

    private DialogSubscribeRetainUserBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 3 becomes titleText and slot 2 becomes subtitleText, the reverse of their slot
        // order. Slot 1 is only held in a local.
        super(view, (TextView) bindings[3], (TextView) bindings[2], component);
        MaterialTextView headerText = (MaterialTextView) bindings[1];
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
