/*
 * Concrete binding for the discount dialog; it stores the dialog variable but maps nothing from it
 * onto the views, so a binding pass only clears the dirty flags. setVariable routes id 8 to setV,
 * and invalidateAll marks bit 0x2 and requests a rebind.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.dialog.DiscountsDialog;

public class DialogDiscountsBindingImpl extends DialogDiscountsBinding  {

    /**
     * Eight view ids, one for each of slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362267, 1);
        sViewsWithIds.put(2131362270, 2);
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(2131362481, 4);
        sViewsWithIds.put(2131362712, 5);
        sViewsWithIds.put(2131363034, 6);
        sViewsWithIds.put(2131362005, 7);
        sViewsWithIds.put(2131362093, 8);
    }

    /**
     * Starts at 0; only invalidateAll sets a bit here, and that bit is 0x2.
     */
    public long mDirtyFlags;

    public DialogDiscountsBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView originalPriceView, ImageView badgeIcon, TextView titleView, LinearLayout priceLayout,
            TextView priceView, TextView discountView, TextView periodView, TextView buyButton) {
        super(bindingComponent, root, originalPriceView, badgeIcon, titleView, priceLayout, priceView,
                discountView, periodView, buyButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags, without reading mV, is the whole pass, since no view depends on
            // it.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setV(DiscountsDialog v) {
        // Only stores the reference; it raises no dirty bit and requests no rebind, so
        // hasPendingBindings is unchanged by this call.
        this.mV = v;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 8 is the dialog; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                    setV((DiscountsDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
}
