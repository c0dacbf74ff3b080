/*
 * Styles one button-like view of a subscription screen through a data binding that has no
 * observable fields. invalidateAll writes dirty bit 0x2 and calls requestRebind, and the binding
 * framework then runs executeBindings. That method takes and clears the flags under the same lock
 * and, if 0x2 was set, applies a rounded background to cancelText through
 * ViewBindAdapter.setBackgroundShape. The constructor does not call invalidateAll, so mDirtyFlags
 * starts at 0 and nothing is styled until a caller invalidates.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.subscribe.PayViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

public class ActivitySubsrcbeAlreadyBindingImpl extends ActivitySubsrcbeAlreadyBinding {

    /**
     * Static table from view resource id to slot in the bindings array, filling slots 2 to 13;
     * slots 0 and 1 have no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362322, 2);
        sViewsWithIds.put(2131363157, 3);
        sViewsWithIds.put(2131363156, 4);
        sViewsWithIds.put(2131363268, 5);
        sViewsWithIds.put(2131363150, 6);
        sViewsWithIds.put(2131363151, 7);
        sViewsWithIds.put(2131363152, 8);
        sViewsWithIds.put(2131363155, 9);
        sViewsWithIds.put(2131363149, 10);
        sViewsWithIds.put(2131363163, 11);
        sViewsWithIds.put(2131361986, 12);
        sViewsWithIds.put(2131363035, 13);
        sViewsWithIds.put(2131363036, 14);
    }

    public ActivitySubsrcbeAlreadyBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout topLayout,
            TextView titleView, FrameLayout iconLayout, TextView periodView, TextView periodTitleView,
            LinearLayout priceLayout, TextView priceView, TextView priceTitleView, TextView nextPaymentView,
            TextView renewView, TextView cancelView) {
        super(bindingComponent, root, topLayout, titleView, iconLayout, periodView, periodTitleView, priceLayout,
                priceView, priceTitleView, nextPaymentView, renewView, cancelView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2, the only bit
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted and returns true; a non-null value that is not a
        // PayViewModel throws ClassCastException here, and any other id returns false.
        if (37 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means an invalidateAll arriving after
            // this point leaves 0x2 set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is 2, so the shape is
        // applied; a second pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.cancelText, this.cancelText.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.cancelText, 2131099788), 0, 0.0F, ViewDataBinding.getColorFromResource(this.cancelText, 2131099741), 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
