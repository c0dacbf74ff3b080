/*
 * Binds the subscription join screen, whose only dynamic work is painting the agreement text's
 * background with the stored mTvColor. setTvColor sets dirty bit 0x1 and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and redraws the background when either
 * bit is set. Views come in already resolved through the constructor rather than from a mapped
 * bindings array.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ellerix.chatart.ui.subscribe.PayViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.RadioButtonShape;

public class ActivitySubscribeJoinBindingImpl extends ActivitySubscribeJoinBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362600, 2);
        sViewsWithIds.put(2131363158, 3);
        sViewsWithIds.put(2131363162, 4);
        sViewsWithIds.put(2131363159, 5);
        sViewsWithIds.put(2131363161, 6);
        sViewsWithIds.put(2131361986, 7);
        sViewsWithIds.put(2131363035, 8);
        sViewsWithIds.put(2131363036, 9);
        sViewsWithIds.put(2131362598, 10);
        sViewsWithIds.put(2131362597, 11);
        sViewsWithIds.put(2131362599, 12);
        sViewsWithIds.put(2131362004, 13);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Forwards every view in order. No invalidateAll call follows, so mDirtyFlags stays 0 and
     * nothing is drawn until setTvColor or invalidateAll runs.
     */
    public ActivitySubscribeJoinBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            TextView agreementText, ImageView closeImage, ConstraintLayout contentLayout, TextView originalPriceText,
            TextView priceText, LinearLayout bottomLayout, TextView titleText, RadioGroup planRadioGroup,
            RadioButtonShape yearlyRadioButton, ViewPager2 planPager, RadioButtonShape monthlyRadioButton) {
        super(bindingComponent, root, backImage, agreementText, closeImage, contentLayout, originalPriceText, priceText,
                bottomLayout, titleText, planRadioGroup, yearlyRadioButton, planPager, monthlyRadioButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // 12 is the variable id of the position
        if (12 == variableId) {
            setTvColor((Integer) variable);
            return true;
        }
        // 37 is the variable id of the view model, which this layout does not use
        if (37 == variableId) {
            PayViewModel viewModel = (PayViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setTvColor(int Position) {
        // Stored before the bit is set, so the next executeBindings reads the new color.
        this.mTvColor = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared inside the lock, so a setTvColor call during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mTvColor;

        // 0x5 combines the position bit 0x1 with the full-refresh bit 0x4; after setTvColor, 0x1 &
        // 0x5 = 1 and the background is redrawn, while the view-model bit 0x2 alone changes
        // nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.agreementText, 0.0F, this.agreementText.getResources().getDimension(2131165352), this.agreementText.getResources().getDimension(2131165352), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, position, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
