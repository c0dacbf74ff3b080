/*
 * Concrete binding for the subscription result layout whose only drawing work is a rounded
 * background on btnRetryJoin. Its methods share mDirtyFlags under the instance lock: invalidateAll
 * sets bit 0x2 and requests a rebind, hasPendingBindings reports any set bit, and executeBindings
 * takes and clears the flags before styling. The flags field has no initializer and the
 * constructor does not invalidate, so the style appears only after invalidateAll has been called.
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

public class ActivitySubsrcbeResultBindingImpl extends ActivitySubsrcbeResultBinding {

    /**
     * Maps sixteen view resource ids to binding slots 2 to 17; slots 0 and 1 are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362850, 2);
        sViewsWithIds.put(2131362848, 3);
        sViewsWithIds.put(2131362849, 4);
        sViewsWithIds.put(2131363396, 5);
        sViewsWithIds.put(2131363150, 6);
        sViewsWithIds.put(2131363160, 7);
        sViewsWithIds.put(2131363151, 8);
        sViewsWithIds.put(2131363152, 9);
        sViewsWithIds.put(2131363149, 10);
        sViewsWithIds.put(2131363163, 11);
        sViewsWithIds.put(2131362846, 12);
        sViewsWithIds.put(2131362916, 13);
        sViewsWithIds.put(2131363052, 14);
        sViewsWithIds.put(2131361986, 15);
        sViewsWithIds.put(2131363297, 16);
        sViewsWithIds.put(2131363036, 17);
    }

    public ActivitySubsrcbeResultBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView,
            LinearLayout containerLayout, ImageView iconView, TextView subtitleView, TextView priceView,
            TextView originalPriceView, TextView discountView, TextView expireView, LinearLayout buttonLayout,
            TextView restoreView, TextView subscribeView, TextView manageView, TextView termsView,
            LinearLayout footerLayout, TextView closeView) {
        // Forwards the fifteen views in the same order the abstract class expects; the renaming
        // into fields happens there.
        super(bindingComponent, root, titleView, containerLayout, iconView, subtitleView, priceView, originalPriceView,
                discountView, expireView, buttonLayout, restoreView, subscribeView, manageView, termsView, footerLayout,
                closeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 rather than adding to them; no other bit is read in
            // this class.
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
        // Id 37 is the only one accepted; its value must be null or a PayViewModel or the cast
        // throws ClassCastException, and every other id returns false.
        if (37 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change report is ignored and false is
        // returned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0x2 clear, for example after a second executeBindings with no invalidate in
        // between, no ViewBindAdapter call is made.
        if ((dirtyFlags & 0x2L) != 0) {
            // The float argument is a dimension resource converted to pixels by getDimension; two
            // colors are resolved through getColorFromResource against btnRetryJoin.
            ViewBindAdapter.setBackgroundShape(this.btnRetryJoin, this.btnRetryJoin.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.btnRetryJoin, 2131099788), 0, 0.0F, ViewDataBinding.getColorFromResource(this.btnRetryJoin, 2131099741), 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
