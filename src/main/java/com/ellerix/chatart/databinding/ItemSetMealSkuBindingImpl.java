/*
 * Binds one set-meal SKU item view to three variables: an item tag, a layout item and a SKU. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and reads only the inputs whose bits
 * are set. It then writes the SKU name, tag text, selected state and two background shapes.
 * invalidateAll sets a fourth bit that refreshes every group.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.SetMealBean;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealSkuAdapter;
import com.ellerix.chatart.widget.view.GradientTextView;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemSetMealSkuBindingImpl extends ItemSetMealSkuBinding {

    /**
     * mapBindings looks up these keys while it walks the layout; each value is the slot in the
     * 13-slot bindings array where the matching view is stored, slots 5 to 12 here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362892, 5);
        sViewsWithIds.put(2131362891, 6);
        sViewsWithIds.put(2131363254, 7);
        sViewsWithIds.put(2131363387, 8);
        sViewsWithIds.put(2131361948, 9);
        sViewsWithIds.put(2131361950, 10);
        sViewsWithIds.put(2131361949, 11);
        sViewsWithIds.put(2131363185, 12);
    }
    /**
     * Holds bindings[2], the TextView that receives the SKU name; slot 2 is the one slot not
     * handed to the base constructor.
     */
    public final TextView mboundView4;

    public ItemSetMealSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor casts
        // slot by slot into the base class view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemSetMealSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[9]
            , (GradientTextView) bindings[11]
            , (GradientTextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (GradientTextView) bindings[6]
            , (GradientTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (GradientTextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.contentLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[2];
        this.mboundView4.setTag(null);
        this.tagLayout.setTag(null);
        this.discountTextView.setTag(null);
        this.virtuallyPrice.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first bind writes every view even before any variable
        // is set; with all three inputs still null, colors are 0, texts null and the selected
        // state false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in each mask 0x9, 0xa and 0xc, so any
                // per-variable bit it overwrites would only have refreshed part of what 0x8
                // refreshes.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Dispatches by variable id; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (33 == variableId) {
            setItemTag((SetMealSkuAdapter.ItemTagBean) variable);
        }
        else if (17 == variableId) {
            setLayoutItem((SetMealSkuAdapter.LayoutItemBean) variable);
        }
        else if (28 == variableId) {
            setSku((SetMealBean.SetMealSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemTag(SetMealSkuAdapter.ItemTagBean ItemTag) {
        this.mItemTag = ItemTag;
        synchronized(this) {
            // Each setter ORs its own bit (itemTag 0x1, layoutItem 0x2, sku 0x4), so setters
            // called before one bind accumulate; setSku then setItemTag leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setLayoutItem(SetMealSkuAdapter.LayoutItemBean LayoutItem) {
        this.mLayoutItem = LayoutItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setSku(SetMealBean.SetMealSku Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags inside the lock means a setter running during the view
        // writes sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sKuName = null;
        SetMealSkuAdapter.ItemTagBean itemTag = mItemTag;
        int skuTagBgEndColor = 0;
        String sKuTag = null;
        int unSelectEndBgColor = 0;
        int unSelectBgColor = 0;
        int selectBorderColor = 0;
        int selectEndBgColor = 0;
        int orientation = 0;
        SetMealSkuAdapter.LayoutItemBean layoutItem = mLayoutItem;
        int unSelectBorderColor = 0;
        int selectBgColor = 0;
        int skuTagBgStartColor = 0;
        SetMealBean.SetMealSku sku = mSku;
        Integer sKuIsSelect = null;
        boolean sKuSelected = false;

        // 0x9 is the itemTag bit 0x1 plus full refresh 0x8; a null itemTag leaves both gradient
        // colors at 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemTag != null) {
                    // read itemTag.skuTagBgEndColor
                    skuTagBgEndColor = itemTag.getSkuTagBgEndColor();
                    // read itemTag.skuTagBgStartColor
                    skuTagBgStartColor = itemTag.getSkuTagBgStartColor();
                }
        }
        // 0xa is the layoutItem bit 0x2 plus 0x8; with a null layoutItem all seven values stay 0,
        // orientation included.
        if ((dirtyFlags & 0xaL) != 0) {

                if (layoutItem != null) {
                    // read layoutItem.unSelectEndBgColor
                    unSelectEndBgColor = layoutItem.getUnselectEndBgColor();
                    // read layoutItem.unSelectBgColor
                    unSelectBgColor = layoutItem.getUnselectBgColor();
                    // read layoutItem.selectBorderColor
                    selectBorderColor = layoutItem.getSelectBorderColor();
                    // read layoutItem.selectEndBgColor
                    selectEndBgColor = layoutItem.getSelectEndBgColor();
                    // read layoutItem.orientation
                    orientation = layoutItem.getOrientation();
                    // read layoutItem.unSelectBorderColor
                    unSelectBorderColor = layoutItem.getUnselectBorderColor();
                    // read layoutItem.selectBgColor
                    selectBgColor = layoutItem.getSelectBgColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null sku the name, tag and sKuIsSelect stay null; safeUnbox turns the
                // null into 0, so sKuSelected is false, while any non-zero isSelect such as 1 or 2
                // counts as selected.
                if (sku != null) {
                    // read sku.name
                    sKuName = sku.getName();
                    // read sku.tag
                    sKuTag = sku.getTag();
                    // read sku.isSelect
                    sKuIsSelect = sku.isSelect();
                }

                // read ViewDataBinding.safeUnbox(sku.isSelect)
                sKuSelected = safeUnbox(sKuIsSelect) != 0;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after only setSku, dirtyFlags is 0x4; 0x4 & 0xc is non-zero, so these three
            // writes run, while 0x4 & 0xa and 0x4 & 0x9 are 0 and both backgrounds are left alone.
            TextViewBindingAdapter.setText(this.mboundView4, sKuName);
            ViewBindAdapter.selectState(this.tagLayout, sKuSelected);
            TextViewBindingAdapter.setText(this.discountTextView, sKuTag);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes orientation, the selected background, border and end colors, then the
            // unselected set, along with dimensions read from tagLayout's resources; the other
            // positions are literal zeros.
            ViewBindAdapter.setBackgroundShape(this.tagLayout, this.tagLayout.getResources().getDimension(2131165397), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, orientation, selectBgColor, selectBorderColor, this.tagLayout.getResources().getDimension(2131165464), selectEndBgColor, unSelectBgColor, unSelectBorderColor, this.tagLayout.getResources().getDimension(2131165464), unSelectEndBgColor, 0, 0, 0.0f, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses one dimension resource plus the item tag's start and end colors; every other
            // argument is zero.
            ViewBindAdapter.setBackgroundShape(this.discountTextView, this.discountTextView.getResources().getDimension(2131165509), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, skuTagBgStartColor, 0, 0.0f, skuTagBgEndColor, 0, 0, 0.0f, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTag
        flag 1 (0x2L): layoutItem
        flag 2 (0x4L): sku
        flag 3 (0x8L): null
    flag mapping end*/
}
