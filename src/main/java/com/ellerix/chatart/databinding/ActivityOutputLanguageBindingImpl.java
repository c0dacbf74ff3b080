/*
 * Receives the RecyclerView directly instead of locating views through mapBindings, and binds no
 * expressions. Its dirty flags only track whether invalidateAll was called, and executeBindings
 * merely clears them.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityOutputLanguageBindingImpl extends ActivityOutputLanguageBinding  {

    /**
     * mDirtyFlags starts at 0, and the constructor neither tags the root nor calls invalidateAll,
     * so no pass is pending after construction.
     */
    public ActivityOutputLanguageBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView languageList) {
        super(bindingComponent, root, languageList);
    }

    @Override
    public final void invalidateAll() {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
