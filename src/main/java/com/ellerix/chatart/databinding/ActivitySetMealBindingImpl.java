/*
 * Binds the meal plan screen by redrawing three view backgrounds from two int variables and a
 * full-rebind flag. setPosition sets bit 0x1, setSelectedTab sets 0x2 and invalidateAll sets 0x4,
 * and each then requests a rebind. executeBindings takes the bits and redraws unlimitedTv for 0x1,
 * trustedUsersTv for 0x2 and planList only for 0x4. A full rebind redraws all three.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellerix.core.bind.ViewBindAdapter;

public class ActivitySetMealBindingImpl extends ActivitySetMealBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363273, 4);
        sViewsWithIds.put(2131363277, 5);
        sViewsWithIds.put(2131363295, 6);
        sViewsWithIds.put(2131363095, 7);
        sViewsWithIds.put(2131363093, 8);
        sViewsWithIds.put(2131362093, 9);
        sViewsWithIds.put(2131361986, 10);
        sViewsWithIds.put(2131363372, 11);
        sViewsWithIds.put(2131362598, 12);
        sViewsWithIds.put(2131362595, 13);
        sViewsWithIds.put(2131362596, 14);
        sViewsWithIds.put(2131363222, 15);
        sViewsWithIds.put(2131362893, 16);
        sViewsWithIds.put(2131362004, 17);
    }

    /**
     * Views arrive resolved and invalidateAll is not called, so no background is drawn until a
     * setter or invalidateAll runs.
     */
    public ActivitySetMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backIcon, android.widget.ImageView closeIcon, android.widget.TextView titleText, android.widget.ImageView badgeIcon, android.widget.TextView priceText, android.widget.TextView originalPriceText, androidx.recyclerview.widget.RecyclerView planList, androidx.recyclerview.widget.RecyclerView benefitList, android.widget.TextView subscribeText, android.widget.ImageView checkIcon, android.widget.ImageView infoIcon, android.widget.TextView noteText, android.widget.TextView footerText, android.widget.TextView priceDetailText) {
        super(bindingComponent, root, backIcon, closeIcon, titleText, badgeIcon, priceText, originalPriceText, planList, benefitList, subscribeText, checkIcon, infoIcon, noteText, footerText, priceDetailText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * IDs 12 and 34 map to setPosition and setSelectedTab, and any other ID returns false. The
     * value is cast to Integer and unboxed, so a null value throws NullPointerException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPosition((Integer) variable);
        }
        else if (34 == variableId) {
            setSelectedTab((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setPosition(3) stores 3 and sets 0x1. On the next pass 0x1 & 0x5 is non-zero, so
     * unlimitedTv is redrawn with 3. Both 0x1 & 0x4 and 0x1 & 0x6 are 0, so the other two views
     * are left alone.
     */
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only the trustedUsersTv block checks (mask 0x6).
     */
    @Override
    public final void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both ints are read after the flags are cleared. A setter that runs concurrently may
        // already be reflected here, and its bit still triggers another pass.
        int position = mPosition;
        int selectedTab = mSelectedTab;

        // Mask 0x5 is position (0x1) or full rebind (0x4). The dimension fills the second and
        // third float arguments, with the first left 0. position goes in the slot where the other
        // calls in this file put a resource color.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindAdapter.setBackgroundShape(
                    this.unlimitedTv, 
                    0.0F, 
                    unlimitedTv.getResources().getDimension(2131165352), 
                    unlimitedTv.getResources().getDimension(2131165352), 
                    0.0F, 
                    0.0F, 
                    0.0F, 
                    0.0F, 
                    0.0F, 
                    0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    position, 
                    0, 
                    0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
        // Only the full-rebind bit redraws planList, since its arguments depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindAdapter.setBackgroundShape(
                    this.planList, 
                    planList.getResources().getDimension(2131165397), 
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    ViewDataBinding.getColorFromResource(planList, 2131099735), 
                    0, 
                    0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
        // Mask 0x6 is selectedTab (0x2) or full rebind (0x4). selectedTab fills the same argument
        // slot that position fills above.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewBindAdapter.setBackgroundShape(
                    this.trustedUsersTv, 
                    trustedUsersTv.getResources().getDimension(2131165419), 
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0, 
                    selectedTab, 
                    0, 
                    0.0F, 
                    0, 
                    0, 
                    0, 
                    0.0F, 
                    0);
        }
    }

    /**
     * Starts at 0, so hasPendingBindings is false until a setter or invalidateAll sets a bit.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): selectedTab
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
