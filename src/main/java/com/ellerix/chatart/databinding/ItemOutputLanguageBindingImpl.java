/*
 * Implements the language row binding with nothing to bind. executeBindings just clears the flags
 * that invalidateAll sets, so hasPendingBindings turns false again after each pass. Any
 * setVariable call is accepted without effect.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.R;

public class ItemOutputLanguageBindingImpl extends ItemOutputLanguageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.language_text, 1);
    }

    public ItemOutputLanguageBindingImpl(DataBindingComponent component, View view, LinearLayout linearLayout, TextView textView) {
        super(component, view, linearLayout, textView);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is touched; clearing the flags is all a pass does.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }
}
