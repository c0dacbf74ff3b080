/*
 * Concrete binding that gets its views from the caller and binds no values. invalidateAll() sets a
 * dirty bit and requests a rebind, executeBindings() clears that bit, and hasPendingBindings()
 * reports whether it is set. Every read and write of the flags happens inside synchronized(this).
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogLanguageItemBindingImpl extends DialogLanguageItemBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll() and cleared by executeBindings().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362563, 1);
        sViewsWithIds.put(2131362501, 2);
    }

    public DialogLanguageItemBindingImpl(DataBindingComponent component, View root, View imageView,
            LinearLayout language, TextView textView) {
        super(component, root, imageView, language, textView);
    }

    /**
     * Marks the binding dirty, then schedules the rebind through requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
     * Returns true for every id and value, but never stores or casts the value, so nothing set
     * here reaches the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock lets hasPendingBindings() return false as soon as this pass
        // ends; there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
