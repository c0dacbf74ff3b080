package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with no variables; the dirty state is one bit that only records a pending rebind.
 */
public class DialogInAppPushBindingImpl extends DialogInAppPushBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll() and reset to 0 by executeBindings(); zero means no rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363328, 1);
        sViewsWithIds.put(2131363273, 2);
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362143, 4);
        sViewsWithIds.put(2131362002, 5);
        sViewsWithIds.put(2131362541, 6);
        sViewsWithIds.put(2131362244, 7);
    }

    public DialogInAppPushBindingImpl(DataBindingComponent component, View root, ImageView imageView,
            MaterialTextView materialTextView, ImageView secondImageView, MaterialTextView secondMaterialTextView,
            TextView textView, ImageView thirdImageView) {
        super(component, root, imageView, materialTextView, secondImageView, secondMaterialTextView, textView,
                thirdImageView);
    }

    /**
     * Sets the dirty bit under the lock, then calls requestRebind() to schedule the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the dirty flags are non-zero, read under the same lock executeBindings() uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, because no view here depends on a bound value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
