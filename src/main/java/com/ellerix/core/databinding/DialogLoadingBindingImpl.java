/*
 * Binds the loading flag of dialog_loading to the rotation of its image. setLoading stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the same lock. If any bit was set, it passes the
 * unboxed flag to ViewBindAdapter.rotateInterval.
 */
package com.ellerix.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    /**
     * Starts with every bit set, so a binding is already pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ImageView loadingImage;

    public DialogLoadingBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Two slots are mapped: slot 0 is the root CardView and slot 1 is the image. The
        // constructor clears both tags once it has read them.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private DialogLoadingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_root, 0, _bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        this.loadingImage = (ImageView) bindings[1];
        this.loadingImage.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and then zeroing them under the lock keeps any setLoading that runs
        // during this pass pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean loadingGetValue1 = false;

        // The 0x3 mask covers both bits. For example, setLoading(null) sets 0x1, safeUnbox turns
        // the null into false, and rotateInterval receives false.
        if ((dirtyFlags & 0x3L) != 0) {

                loadingGetValue1 = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindAdapter.rotateInterval(this.loadingImage, loadingGetValue1);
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
        // Assigns rather than ORs, which drops a pending 0x1, but the 0x3 mask in executeBindings
        // still rebinds the current value.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 24 is handled, the same id setLoading notifies. Its value must be a Boolean or
        // null, or the cast throws, and any other id returns false.
        if (24 == variableId) {
            setLoading((java.lang.Boolean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
