package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables; the dirty bit only signals a pending rebind.
 */
public class DialogLanguageItemBindingImpl extends DialogLanguageItemBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by l() and cleared by f().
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
     * Marks the binding dirty, then schedules the rebind through s().
     */
    @Override
    public final void l() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        s();
    }

    /**
     * Returns true while any bit is set.
     */
    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for any id and ignores the value.
     */
    @Override
    public final boolean x(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Clears the flags only; this row binds no values.
     */
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
