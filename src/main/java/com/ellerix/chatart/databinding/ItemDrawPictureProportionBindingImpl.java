/*
 * Concrete binding that pushes a PictureProportionBean and a selection flag into an item layout.
 * The public constructor lets mapBindings collect three views from the inflated root, slot 0 being
 * the container, 1 the text view and 2 the ImageView found by id through sViewsWithIds, then
 * clears their tags and calls invalidateAll(). setBean() and setIsSelected(), reached directly or
 * through setVariable(), OR a bit into mDirtyFlags and request a rebind; executeBindings() takes
 * and clears the bits under the lock and updates only the views whose bits are set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.PictureProportionBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawPictureProportionBindingImpl extends ItemDrawPictureProportionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single view-id key maps to slot 2, which the private constructor casts to the
        // ImageView.
        sViewsWithIds.put(2131362506, 2);
    }

    /**
     * Starts with all bits set; the invalidateAll() call in the constructor then replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView textContent;

    public ItemDrawPictureProportionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root; the private constructor reads slots
        // 0 to 2 by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDrawPictureProportionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.textContent = (TextView) bindings[1];
        this.textContent.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // With only 0x4 set, the tests against 0x5, 0x6 and 0x4 all pass, so the first pass sets
        // the text (null until a bean is set), the unselected state and the background.
        invalidateAll();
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
            mDirtyFlags = 0x4L;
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
        // Ids 20 and 4 route to the typed setters, and a value of the wrong type throws
        // ClassCastException from the cast; any other id returns false and changes nothing.
        if (20 == variableId) {
            setBean((PictureProportionBean) variable);
        }
        else if (4 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(PictureProportionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits from other pending setters until executeBindings() clears them all together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 20, the same id setVariable() matches for the bean.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setIsSelected(Boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter running during this pass re-marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureProportionBean bean = mBean;
        Boolean selected = mIsSelected;
        String beanContent = null;
        boolean selectedBoolean = false;

        // Mask 0x5 joins the bean bit and the initial bit; after only setIsSelected() the word is
        // 0x2, so this branch and the text update below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textContent, beanContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindAdapter.selectState(this.layoutContainer, selectedBoolean);
        }
        // The background shape depends on no variable, so it is drawn only when the initial bit is
        // set, that is after invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            View viewLayoutContainer = this.layoutContainer;
            ViewBindAdapter.setBackgroundShape(viewLayoutContainer,
                    viewLayoutContainer.getResources().getDimension(2131165656), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.layoutContainer, 2131099749),
                    ViewDataBinding.getColorFromResource(this.layoutContainer, 2131100612),
                    this.layoutContainer.getResources().getDimension(2131165351), 0,
                    ViewDataBinding.getColorFromResource(this.layoutContainer, 2131099761), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): selected
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
