/*
 * Completes the question-row binding, which has no variables to apply. executeBindings only clears
 * mDirtyFlags, and invalidateAll sets bit 0x1 and requests a rebind that does nothing beyond that
 * clear.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import smb.z.share.LinearLayoutShape;

public class ItemSmartQuestionLayoutBindingImpl extends ItemSmartQuestionLayoutBinding {

    /**
     * Five keys map to slots 1 to 5; the only constructor here takes views directly, so this
     * class's own code never reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362919, 1);
        sViewsWithIds.put(2131363048, 2);
        sViewsWithIds.put(2131362479, 3);
        sViewsWithIds.put(2131363046, 4);
        sViewsWithIds.put(2131362501, 5);
    }
    // dirty flag
    public  long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the given views straight to the base class and calls neither setRootTag nor
     * invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings is false until
     * invalidateAll runs.
     */
    public ItemSmartQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root
        , LinearLayout containerLayout
        , TextView questionTextView
        , View dividerView
        , TextView answerTextView
        , LinearLayoutShape shapeLayout
    ) {
        super(bindingComponent, root, containerLayout, questionTextView, dividerView, answerTextView, shapeLayout);
    }
}
