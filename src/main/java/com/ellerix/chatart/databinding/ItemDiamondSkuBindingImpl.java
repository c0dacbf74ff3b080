/*
 * Binds one diamond SKU item view. A DiamondListBean.DiamondSku passed to setSku or setVariable is
 * stored in mSku, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock, then pushes the SKU's select state, discount tag, diamond count and
 * description into the views. The constructor maps the inflated layout into six slots with
 * mapBindings, hands slots 0, 5 and 4 to the superclass, and keeps slots 1 to 3 as its own text
 * views. It then calls invalidateAll, so the first pass also draws the resource-based backgrounds
 * guarded by bit 0x2.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.R;
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDiamondSkuBindingImpl extends ItemDiamondSkuBinding  {

    /**
     * Maps the layout ids that have no binding expressions to their slots in the bindings array:
     * guideline goes to 4 and countPicture to 5, and the private constructor then casts those
     * slots and passes them up.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.guideline, 4);
        viewIdIndexes.put(R.id.countPicture, 5);
    }
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemDiamondSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 6 views, with indexes 0 to 3 coming from
        // tagged views and indexes 4 and 5 from viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private ItemDiamondSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag then records this
        // binding on root so it can be found from the view.
        this.skuLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting only bit 0x2 is enough for a full first bind, because executeBindings tests the
        // SKU views with mask 0x3 and the backgrounds with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted, and any other id returns false.
        if (10 == variableId) {
            setSku((DiamondListBean.DiamondSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSku(DiamondListBean.DiamondSku Sku) {
        // The value is stored before the flag, so a rebind that sees bit 0x1 reads the new SKU;
        // notifyPropertyChanged(10) uses the same id that setVariable matches.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during the bind sets
        // its bit afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sku_select = 0;
        String skuDesc = null;
        int sku_diamond_count = 0;
        int sku_tag_type = 0;
        DiamondListBean.DiamondSku sku = mSku;
        String skuDiscountOffTag = null;
        boolean skuSelectViewSelectBoolean = false;
        String skuDiamondCountJavaLangString = null;
        boolean skuTagTypeTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null SKU the defaults remain (select 0, count 0, tag type 0, null texts),
                // so the item shows as unselected, with the count text "0" and the discount tag
                // hidden.
                if (sku != null) {
                    sku_select = sku.getSelect();
                    skuDesc = sku.getDesc();
                    sku_diamond_count = sku.getDiamond_count();
                    sku_tag_type = sku.getTag_type();
                    skuDiscountOffTag = sku.getDiscount_off_tag();
                }

                // Any non-zero select value counts as selected; for example, 2 gives true.
                skuSelectViewSelectBoolean = (sku_select) != (0);
                // A diamond count of 120 becomes the text "120".
                skuDiamondCountJavaLangString = String.valueOf(sku_diamond_count);
                // the discount tag is only shown for tag type 1
                skuTagTypeTypeInt1 = (sku_tag_type) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit in 0x3 is set, so a fresh binding fills these views even if
            // setSku was never called.
            ViewBindAdapter.selectState(this.skuLayout, skuSelectViewSelectBoolean);
            TextViewBindingAdapter.setText(this.mboundView1, skuDiscountOffTag);
            ViewBindAdapter.showOrGone(this.mboundView1, skuTagTypeTypeInt1);
            TextViewBindingAdapter.setText(this.mboundView2, skuDiamondCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, skuDesc);
        }
        // The background shapes read only resource values, not the SKU, so they are applied on
        // invalidateAll and skipped on SKU-only rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.skuLayout, this.skuLayout.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.skuLayout, 2131099746), ViewDataBinding.getColorFromResource(this.skuLayout, 2131100612), this.skuLayout.getResources().getDimension(2131165464), 0, ViewDataBinding.getColorFromResource(this.skuLayout, 2131099746), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mboundView1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, this.mboundView1.getResources().getDimension(2131165397), 0.0F, this.mboundView1.getResources().getDimension(2131165397), 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.mboundView1, 2131100612), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flags: 0x1L sku, 0x2L all bindings
    public long mDirtyFlags = -1L;
}
