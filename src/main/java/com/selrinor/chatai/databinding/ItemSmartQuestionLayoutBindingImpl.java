/*
 * Wires the question card's views from the bindings array and keeps only the dirty-flag
 * bookkeeping. The constructor sets the single 0x1 bit and requests a rebind, and executeBindings
 * only clears the flags, because no bean feeds these views.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;

public class ItemSmartQuestionLayoutBindingImpl extends ItemSmartQuestionLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are reached through this map. Slot 0, the root layout, is the only view
        // whose tag is cleared.
        sViewsWithIds.put(2131297038, 1);
        sViewsWithIds.put(2131297118, 2);
        sViewsWithIds.put(2131296711, 3);
        sViewsWithIds.put(2131297117, 4);
        sViewsWithIds.put(2131296725, 5);
    }

    public ItemSmartQuestionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 6, sViewsWithIds));
    }
    private ItemSmartQuestionLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order: slot 0 is the root, 3 the title, 5 the title line, 1 the subtitle and
        // 2 the shaped layout.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayoutShape) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view is written here. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
