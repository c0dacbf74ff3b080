/*
 * Concrete binding for the search dialog; it has no variables and writes nothing to its views. Its
 * only state is a dirty-flag word: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it, each under the same instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public class DialogChatSearchBindingImpl extends DialogChatSearchBinding  {

    /**
     * Maps each layout view id to the binding slot its view occupies, slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131362383, 2);
        sViewsWithIds.put(2131363069, 3);
        sViewsWithIds.put(2131362899, 4);
        sViewsWithIds.put(2131363395, 5);
    }

    /**
     * Zero means nothing to bind; bit 0x1 marks a full rebind request.
     */
    public long mDirtyFlags;

    public DialogChatSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView searchCloseIcon, ImageView searchIcon, ProgressBar searchProgress,
            ImageView searchClearIcon, WebView searchResultsWeb) {
        super(bindingComponent, root, searchCloseIcon, searchIcon, searchProgress, searchClearIcon,
                searchResultsWeb);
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
        // Called after the flag is set, so the pass that runs next sees the binding as dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variable id even though nothing is stored, since this binding
        // holds no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
