/*
 * Binds a dialog layout that has no variables. The private constructor reads five views out of the
 * bindings array and hands three of them to the superclass as typed fields. It then tags the root
 * view with this binding, marks one dirty bit and asks for a rebind. executeBindings only clears
 * that bit, so hasPendingBindings turns false after the first pass. mDirtyFlags is read and
 * written under this object's lock in every method here.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogImageOperateBindingImpl extends DialogImageOperateBinding  {

    /**
     * Maps view ids to indexes of the bindings array. Index 0 is not in the map and is read below
     * as the top LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297140, 1);
        sViewsWithIds.put(2131297141, 2);
        sViewsWithIds.put(2131297081, 3);
        sViewsWithIds.put(2131296435, 4);
    }

    public DialogImageOperateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 5 covers indexes 0 to 4, which the private constructor reads, so a change to
        // the map needs a matching change to the count.
        this(bindingComponent, root, ViewDataBinding.l(root, 5, sViewsWithIds));
    }
    private DialogImageOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        TextView shareText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view under an id key, so code holding the view can get it
        // back with getTag on the same key.
        root.setTag(2131296550, this);
        synchronized(this) {
                // Field initializers run after super returns, so this replaces the all-ones start
                // value with the single bit 0x1. That bit stays pending until executeBindings
                // runs.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Reading inside the lock keeps the 64-bit value
            // consistent with writes made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
}
