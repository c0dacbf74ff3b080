/*
 * Concrete binding that fills a sheet item from a PictureSheetBean and a selection flag.
 * mapBindings, given no id table, fills three slots: the left layout, the label and the diamonds
 * text view. The setters OR bits into dirtyFlags and request a rebind; executeBindings() snapshots
 * and clears them, then sets both texts for bit 0x1, the selected state of two views for 0x2, and
 * the background shapes for the initial bit 0x4.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.PictureSheetBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawSheetBindingImpl extends ItemDrawSheetBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll() call replaces this with 0x4.
     */
    public long dirtyFlags = -1L;
    public final TextView textDiamonds;

    public ItemDrawSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates three slots and passes null instead of an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDrawSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layoutLeft.setTag(null);
        this.textLabel.setTag(null);
        this.textDiamonds = (TextView) bindings[2];
        this.textDiamonds.setTag(null);
        setRootTag(root);
        // The 0x4 word makes the first pass run every branch, since 0x4 & 0x5, 0x4 & 0x6 and 0x4 &
        // 0x4 are all non-zero.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 4 map to the setters, 4 being the same id the proportion and style bindings
        // use for selection; wrong value types throw ClassCastException and other ids return
        // false.
        if (21 == variableId) {
            setBean((PictureSheetBean) variable);
        }
        else if (4 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(PictureSheetBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PictureSheetBean bean = mBean;
        Boolean selected = mSelected;
        String beanGetContent = null;
        int beanGetDiamondConsumption = 0;
        String stringValueOfBeanGetDiamondConsumption = null;
        boolean selectedBoolean = false;

        // Runs when the bean or the initial bit is set, so a selection-only update (word 0x2)
        // leaves both texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.content
                    beanGetContent = bean.getContent();
                    // read bean.diamond_consumption
                    beanGetDiamondConsumption = bean.getDiamond_consumption();
                }

                // read String.valueOf(bean.diamond_consumption)
                stringValueOfBeanGetDiamondConsumption = String.valueOf(beanGetDiamondConsumption);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        // Both the container and the label take the unboxed flag; a null selection unboxes to
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindAdapter.selectState(this.layoutLeft, selectedBoolean);
            ViewBindAdapter.selectState(this.textLabel, selectedBoolean);
        }
        // Backgrounds depend on no variable, so they are drawn only in passes that include the
        // initial bit.
        if ((dirtyFlags & 0x4L) != 0) {
            View viewLayoutLeft = this.layoutLeft;
            ViewBindAdapter.setBackgroundShape(viewLayoutLeft, viewLayoutLeft.getResources().getDimension(2131165397),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.layoutLeft, 2131099690),
                    ViewDataBinding.getColorFromResource(this.layoutLeft, 2131100612),
                    this.layoutLeft.getResources().getDimension(2131165351), 0,
                    ViewDataBinding.getColorFromResource(this.layoutLeft, 2131099690), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // The label's shape puts the dimension in the second and third float slots rather than
            // the first, unlike the container above.
            View viewTextLabel = this.textLabel;
            ViewBindAdapter.setBackgroundShape(viewTextLabel, 0.0F,
                    viewTextLabel.getResources().getDimension(2131165397),
                    this.textLabel.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.textLabel, 2131099749), 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.textLabel, 2131099761), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // The texts are written after the backgrounds, from the values read above in this same
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, beanGetContent);
            TextViewBindingAdapter.setText(this.textDiamonds, stringValueOfBeanGetDiamondConsumption);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): selected
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
