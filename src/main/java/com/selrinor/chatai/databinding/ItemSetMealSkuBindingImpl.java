/*
 * Binds one set-meal SKU list item. A layout item bean supplies the colours for two shaped
 * backgrounds, and a SKU bean supplies the texts, the badge visibility and the selected state.
 * Each setter stores its bean, sets its own bit in mDirtyFlags, and calls d and o. Later, e takes
 * and clears the flags under the object lock and reapplies only the view groups whose bits were
 * set. The constructor sets the extra 0x4 bit, so the first e pass fills both groups even before
 * any bean is given.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.SetMealBean;
import com.selrinor.chatai.ui.subscribe.set_meal.SetMealSkuAdapter;

public class ItemSetMealSkuBindingImpl extends ItemSetMealSkuBinding {

    /**
     * Maps each int key to a slot of the bindings array. Only slots 5, 6 and 7 are reached through
     * it, and those three views are the ones the constructor does not retag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297020, 5);
        sViewsWithIds.put(2131296481, 6);
        sViewsWithIds.put(2131296881, 7);
    }
    // views
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemSetMealSkuBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 8 is one more than the highest index the private constructor reads, which is 7.
        this(root, bindingComponent, ViewDataBinding.l(root, 8, sViewsWithIds));
    }
    private ItemSetMealSkuBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go to the superclass in the order 6, 0, 4, 7, 5 and 1. Slots 2 and 3 are kept here
        // as mboundView2 and mboundView3.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // Views in slots 0 to 4 have their tags cleared, while the mapped slots 5 to 7 keep
        // theirs.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.linearLayout.setTag(null);
        // Stores this binding on the root view under that key, so getTag with the same key on the
        // root returns it.
        root.setTag(2131296550, this);
        synchronized(this) {
                // This runs after the field initializer's all-ones value and leaves only the 0x4
                // bit. That bit matches both the 0x5 and 0x6 masks in e, so the first pass applies
                // the texts and the backgrounds.
                mDirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setLayoutItem((SetMealSkuAdapter.LayoutItemBean) variable);
        }
        else if (22 == variableId) {
            setSku((SetMealBean.SetMealSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLayoutItem(SetMealSkuAdapter.LayoutItemBean LayoutItem) {
        this.layoutItem = LayoutItem;
        synchronized(this) {
            // Bit 0x1 reaches only the backgrounds block in e, because 0x1 & 0x5 is nonzero and
            // 0x1 & 0x6 is zero. Texts and selection are therefore not rewritten.
            mDirtyFlags |= 0x1L;
        }
        d(14);
        super.o();
    }
    @Override
    public final void setSku(SetMealBean.SetMealSku SetMealSku) {
        this.sku = SetMealSku;
        synchronized(this) {
            // Bit 0x2 reaches only the text and selection block, because 0x2 & 0x6 is nonzero and
            // 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        d(22);
        super.o();
    }

    @Override
    public final void e() {
        // The flags are copied and zeroed inside one lock. A bit set by a setter while the views
        // are being updated therefore survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read into a local once. A null bean leaves all of its derived values at
        // their defaults of 0, null and false.
        SetMealSkuAdapter.LayoutItemBean layoutItem = this.layoutItem;
        String averagePayment = null;
        int setMealSkuCheck = 0;
        String setMealSkuName = null;
        int layoutItemHotEndColor = 0;
        boolean setMealSkuPromotionalLabelsE = false;
        SetMealBean.SetMealSku setMealSku = this.sku;
        int setMealSkuPromotionalLabels = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLayoutItemHotStartColor = 0;
        boolean setMealSkuCheck0 = false;
        int layoutItemSelectBorderColor = 0;
        String setMealSkuPromotionalLabelsText = null;
        int layoutItemHotOrientation = 0;
        int layoutItemUnselectBorderColor = 0;
        int layoutItemSelectBgColor = 0;
        int layoutItemUnselectEndBgColor = 0;
        int layoutItemSelectEndBgColor = 0;
        int layoutItemUnselectBgColor = 0;

        // Mask 0x5 is the layout item bit plus the initial bit, so a SKU change alone skips these
        // reads.
        if ((dirtyFlags & 0x5L) != 0) {



                if (layoutItem != null) {
                    // read layoutItem.hotEndColor
                    layoutItemHotEndColor = layoutItem.getHotEndColor();
                    // read layoutItem.hotStartColor
                    androidxDatabindingViewDataBindingSafeUnboxLayoutItemHotStartColor = layoutItem.getHotStartColor();
                    // read layoutItem.selectBorderColor
                    layoutItemSelectBorderColor = layoutItem.getSelectBorderColor();
                    // read layoutItem.hotOrientation
                    layoutItemHotOrientation = layoutItem.getHotOrientation();
                    // read layoutItem.unselectBorderColor
                    layoutItemUnselectBorderColor = layoutItem.getUnselectBorderColor();
                    // read layoutItem.selectBgColor
                    layoutItemSelectBgColor = layoutItem.getSelectBgColor();
                    // read layoutItem.unselectEndBgColor
                    layoutItemUnselectEndBgColor = layoutItem.getUnselectEndBgColor();
                    // read layoutItem.selectEndBgColor
                    layoutItemSelectEndBgColor = layoutItem.getSelectEndBgColor();
                    // read layoutItem.unselectBgColor
                    layoutItemUnselectBgColor = layoutItem.getUnselectBgColor();
                }
        }
        // Mask 0x6 is the SKU bit plus the initial bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no SKU, the check and label values stay 0, so the row shows unselected and
                // the badge is hidden. Only a label value of exactly 1 shows the badge; a value of
                // 2, for example, hides it too.
                if (setMealSku != null) {
                    // read setMealSku.check
                    setMealSkuCheck = setMealSku.isCheck();
                    // read setMealSku.name
                    setMealSkuName = setMealSku.getName();
                    // read setMealSku.promotionalLabelsText
                    setMealSkuPromotionalLabelsText = setMealSku.getPromotionalLabelsText();
                    // read setMealSku.promotionalLabels
                    setMealSkuPromotionalLabels = setMealSku.getPromotionalLabels();
                    // read setMealSku.averagePayment
                    averagePayment = setMealSku.getAveragePayment();
                }


                // read setMealSku.check != 0
                setMealSkuCheck0 = setMealSkuCheck != 0;
                // read setMealSku.promotionalLabels == 1
                setMealSkuPromotionalLabelsE = (setMealSkuPromotionalLabels) == (1);
        }
        // These writes also run when the SKU is null, in which case all three texts are set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, setMealSkuPromotionalLabelsText);
            ViewBindAdapter.showOrGone(this.firstText, setMealSkuPromotionalLabelsE);
            TextViewBindingAdapter.setText(this.mboundView2, setMealSkuName);
            TextViewBindingAdapter.setText(this.mboundView3, averagePayment);
            // Any nonzero check value, such as 1 or -1, passes true; 0 passes false.
            ViewBindAdapter.selectState(this.linearLayout, setMealSkuCheck0);
        }
        // With a null layout item, every colour passed here is 0 and the firstText orientation is
        // 0, but the dimensions are still read from resources.
        if ((dirtyFlags & 0x5L) != 0) {
            // Read on every pass of this block and passed as the first float of the badge shape.
            // Orientation and the hot start and end colours come from the layout item; every other
            // argument is a fixed zero.
            float trueTitleTextResourcesGetDimension = this.firstText.getResources().getDimension(2131165357);
            ViewBindAdapter.setBackgroundShape(this.firstText, trueTitleTextResourcesGetDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, layoutItemHotOrientation, 0, 0, 0.0F, 0, androidxDatabindingViewDataBindingSafeUnboxLayoutItemHotStartColor, 0, 0.0F, layoutItemHotEndColor, 0, 0, 0.0F, 0);
            float mBoundView1ResourcesGetDimension = this.linearLayout.getResources().getDimension(2131165379);
            // linearLayout gets two shape states, selected and unselected, each with its own start
            // colour, border colour, stroke width and end colour; the 6 is passed as a fixed
            // value.
            ViewBindAdapter.setBackgroundShape(this.linearLayout, mBoundView1ResourcesGetDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 6, layoutItemSelectBgColor, layoutItemSelectBorderColor, this.linearLayout.getResources().getDimension(2131165334), layoutItemSelectEndBgColor, layoutItemUnselectBgColor, layoutItemUnselectBorderColor, this.linearLayout.getResources().getDimension(2131165334), layoutItemUnselectEndBgColor, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutItem
        flag 1 (0x2L): setMealSku
        flag 2 (0x4L): null
    flag mapping end*/
}
