/*
 * Maps a dialog layout's looked-up views onto the parent's single ImageView field and registers
 * the binding on its root. The private constructor casts slots 1 to 3, clears the root
 * ConstraintLayout's tag and marks one pending pass. With no variables and nothing to paint, e()
 * only clears the flags, and i() reports whether any flag remains set.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSettingUseBindingImpl extends DialogSettingUseBinding {

    /**
     * Slots 1 to 3 match the indexes that the private constructor reads; slot 0 has no entry here
     * and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131297137, 1);
        viewsWithIds.put(2131297125, 2);
        viewsWithIds.put(2131297130, 3);
    }

    public DialogSettingUseBindingImpl(View view, DataBindingComponent component) {
        // 4 is one above the highest slot read, which is 3.
        this(view, component, ViewDataBinding.l(view, 4, viewsWithIds));
    }

    private DialogSettingUseBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[3]);
        ImageView iconView = (ImageView) bindings[2];
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on its root view
        view.setTag(2131296550, this);
        // Replaces the -1 default with 1 under the lock, so i() reports true until e() runs.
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
