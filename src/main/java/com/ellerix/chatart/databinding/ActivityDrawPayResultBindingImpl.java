/*
 * Binding implementation for the pay-result screen whose only view work is styling secondaryText's
 * background. invalidateAll() sets dirty value 2 and requests a rebind. executeBindings() swaps
 * the flags to zero under the lock and applies the background shape, built from one dimension and
 * two color resources, when that bit is present. setVariable() accepts only variable id 37, and no
 * observable field is watched.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.subscribe.PayViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityDrawPayResultBindingImpl extends ActivityDrawPayResultBinding {
    /**
     * Maps view resource ids to slots 2 through 10 of the bound-view array.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362850, 2);
        idMap.put(2131362848, 3);
        idMap.put(2131362849, 4);
        idMap.put(2131362251, 5);
        idMap.put(2131362846, 6);
        idMap.put(2131362916, 7);
        idMap.put(2131361986, 8);
        idMap.put(2131363297, 9);
        idMap.put(2131363036, 10);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is what invalidateAll() sets, so the secondary text background is styled only on a full
        // rebind.
        if ((j & 2) != 0) {
            View view = this.secondaryText;
            ViewBindAdapter.setBackgroundShape(view, view.getResources().getDimension(2131165709), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 7, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.secondaryText, 2131099788), 0, 0.0f, ViewDataBinding.getColorFromResource(this.secondaryText, 2131099741), 0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 37 returns false, telling the caller this layout has no such variable.
        if (37 != i) {
            return false;
        }
        // The cast fails with ClassCastException if the value for id 37 is not a PayViewModel.
        PayViewModel payViewModel = (PayViewModel) obj;
        return true;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    public ActivityDrawPayResultBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2) {
        super(dataBindingComponent, view, textView, textView2, linearLayout, imageView, textView3, textView4, textView5, linearLayout2);
    }
}
