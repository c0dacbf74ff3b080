package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

/**
 * Binding that applies one fixed background to its root LinearLayout.
 */
public class DialogProblemBindingImpl extends DialogProblemBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set; the constructor's invalidateAll() sets the flags to 1 so the background is drawn on
     * the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        // mapBindings() is given 3 slots: 0 for the root and 1 and 2 for these ids.
        sViewsWithIds.put(2131362093, 1);
        sViewsWithIds.put(2131363238, 2);
    }

    public DialogProblemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }
    /**
     * The root is taken from slot 0 and its tag cleared before setRootTag(root) and invalidateAll().
     */
    private DialogProblemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1, then requestRebind() schedules the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while bit 1 is pending.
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
     * Clears the flags under the lock, then draws outside it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // background shape is applied once on the first binding
            View rootView = this.mboundView0;
            // The two corner radii read the same dimension, so both corners are rounded equally.
            ViewBindAdapter.setBackgroundShape(rootView, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    rootView.getResources().getDimension(2131165709),
                    this.mboundView0.getResources().getDimension(2131165709), 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.mboundView0, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
}
