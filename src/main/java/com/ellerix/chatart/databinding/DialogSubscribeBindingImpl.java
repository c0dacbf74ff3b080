/*
 * Binds the subscribe dialog, whose inner LinearLayout background takes its start and end colours
 * from a SubscribeDialogState. Two dirty bits share one mask: setState sets bit 0 and
 * invalidateAll sets bit 1. executeBindings reads both under the lock, pulls the colours from the
 * state and repaints whenever either bit was set. setVariable sends id 9 to setState and rejects
 * any other id.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ellerix.chatart.dialog.SubscribeDialog;
import com.ellerix.core.bind.ViewBindAdapter;

public class DialogSubscribeBindingImpl extends DialogSubscribeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 2 to 5; slot 0 is the root and slot 1 the tagged inner layout.
        sViewsWithIds.put(2131362249, 2);
        sViewsWithIds.put(2131362248, 3);
        sViewsWithIds.put(2131363268, 4);
        sViewsWithIds.put(2131362253, 5);
    }
    public final LinearLayout mboundView1;

    public DialogSubscribeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the title is slot 3, the subtitle 2, the icon 5
        // and the action label 4.
        super(bindingComponent, root
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first bind runs even if no state is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is invalid, while bit 0 belongs to the state variable;
                // executeBindings masks with 0x3 to react to either.
                mDirtyFlags = 0x2L;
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
        // Unlike the other bindings here, an unknown id returns false.
        boolean variableSet = true;
        switch (variableId) {
            // 9: binding id of the state variable
            case 9 :
                // Any object that is not a SubscribeDialogState throws ClassCastException here;
                // null passes the cast.
                setState((SubscribeDialog.SubscribeDialogState) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(SubscribeDialog.SubscribeDialogState state) {
        // The field is written before the flag is set so that a bind triggered by requestRebind
        // reads the new state.
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 9 are told the state changed.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Both colours default to 0 and stay 0 when the state is null.
        int stateStartColor = 0;
        int stateEndColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once after the flags are cleared, so one bind uses a single state for
        // both colours.
        SubscribeDialog.SubscribeDialogState state = mState;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, with flags 0x2 and no state, 0x2 & 0x3 is non-zero, so the shape is
                // still applied, using colour 0 at both ends.
                if (state != null) {
                    stateEndColor = state.getEndColor();
                    stateStartColor = state.getStartColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // The start colour is the fifteenth shape argument and the end colour the
                    // eighteenth; the dimension fills arguments two and three.
                    ViewBindAdapter.setBackgroundShape(this.mboundView1, (float) 0, this.mboundView1.getResources().getDimension(2131165419), this.mboundView1.getResources().getDimension(2131165419), (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, 0, 0, (float) 0, 0, stateStartColor, 0, (float) 0, stateEndColor, 0, 0, (float) 0, 0);
        }
    }
    // all bits set: everything still needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
