/*
 * Data-binding implementation for a purchase screen whose only bound work is styling priceText's
 * background. invalidateAll() sets the single dirty bit and requests a rebind. executeBindings()
 * then takes and clears the flags under the object lock and, if the bit was set, calls
 * ViewBindAdapter.setBackgroundShape with one dimension and two colors read from priceText's
 * resources. hasPendingBindings() reports that bit until the rebind runs.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class ActivityDiamondPurchaseBindingImpl extends ActivityDiamondPurchaseBinding {
    /**
     * Maps view resource ids to their slots in the bound-view array, here slots 2 through 7.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362253, 2);
        idMap.put(2131362254, 3);
        idMap.put(2131362251, 4);
        idMap.put(2131362255, 5);
        idMap.put(2131361986, 6);
        idMap.put(2131362651, 7);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and clearing the flags in one locked step means an invalidateAll() that runs
        // afterwards sets the bit again and is handled on the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only dirty flag here, set by invalidateAll(), so the background is applied on a full
        // rebind only.
        if ((j & 1) != 0) {
            View view = this.priceText;
            ViewBindAdapter.setBackgroundShape(view, view.getResources().getDimension(2131165709), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 7, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(this.priceText, 2131099788), 0, 0.0f, ViewDataBinding.getColorFromResource(this.priceText, 2131099741), 0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notification marks this binding dirty.
        return false;
    }

    public ActivityDiamondPurchaseBindingImpl(View view, TextView textView, TextView textView2, TextView textView3, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(view, textView, textView2, textView3, dataBindingComponent, recyclerView);
    }
}
