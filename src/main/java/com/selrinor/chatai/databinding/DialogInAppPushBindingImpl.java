/*
 * Binds a dialog layout of eight views with no variables. The private constructor casts indexes of
 * the bindings array to their widget types and passes six of them to the superclass in its field
 * order. It then tags the root with this binding and requests one rebind. The only state is
 * mDirtyFlags, guarded by this object's lock. It starts at 0x1 after construction, and
 * executeBindings sets it back to 0.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogInAppPushBindingImpl extends DialogInAppPushBinding  {

    /**
     * Seven view ids map to indexes 1 to 7. Index 0 is the top ConstraintLayout and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297336, 1);
        sViewsWithIds.put(2131297289, 2);
        sViewsWithIds.put(2131296584, 3);
        sViewsWithIds.put(2131296517, 4);
        sViewsWithIds.put(2131296430, 5);
        sViewsWithIds.put(2131296744, 6);
        sViewsWithIds.put(2131296579, 7);
    }

    public DialogInAppPushBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 8 must match the highest index read, 7, plus one, or the casts below fail.
        this(bindingComponent, root, ViewDataBinding.l(root, 8, sViewsWithIds));
    }
    private DialogInAppPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not the index order: indexes 5, 4, 7, 3, 6 and 2 are passed in
        // that order. Reordering either the superclass parameters or these arguments silently
        // swaps views of the same type.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            );
        // Index 1 must be a CardView, or this cast throws ClassCastException during construction.
        CardView cardView = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under an id key so it can be fetched later with getTag on
        // that key.
        root.setTag(2131296550, this);
        synchronized(this) {
                // Overwrites the all-ones value set by the field initializer, which ran just after
                // super returned.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step, because no variables or expressions feed
        // these views.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
