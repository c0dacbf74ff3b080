/*
 * Binds a PictureProportionBean onto an item made of a LinearLayout, an image and a text view. The
 * constructor raises bit 0x2, and setPictureProportion stores the bean, raises bit 0x1, announces
 * id 16 and requests a rebind. executeBindings takes and clears the mask under the lock. It writes
 * the bean's content into the text view and its choose state onto the layout whenever either bit
 * is set. The layout's background shape is built only on the pass carrying bit 0x2.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.PictureProportionBean;

public class ItemDrawPictureProportionBindingImpl extends ItemDrawPictureProportionBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Text view at slot 1, held here rather than in the base class; it receives the bean's
     * content.
     */
    public final TextView mboundView1;

    static {
        // Only the image needs an entry, at slot 2; slots 0 and 1, cast in the constructor, have
        // no entry here.
        sViewsWithIds.put(2131296729, 2);
    }

    public ItemDrawPictureProportionBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
    }
    private ItemDrawPictureProportionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.layout.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the mask is 0x2, so both checks pass and the shape is
        // drawn. After a later setPictureProportion the mask is 0x1, 0x1 & 0x2 is zero, and only
        // text and selection refresh. A null bean gives null text and a false selection.
        PictureProportionBean pictureProportion = mPictureProportion;
        String pictureProportionContent = null;
        boolean pictureProportionChooseState = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (pictureProportion != null) {
                    // read pictureProportion.chooseState
                    pictureProportionChooseState = pictureProportion.getChooseState();
                    // read pictureProportion.content
                    pictureProportionContent = pictureProportion.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, pictureProportionContent);
            // Selection goes on the whole layout, not on the text view, unlike the example item.
            ViewBindAdapter.selectState(this.layout, pictureProportionChooseState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            View target = this.layout;
            float dimension = target.getResources().getDimension(2131165636);
            ViewBindAdapter.setBackgroundShape(target, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    ViewDataBinding.g(2131099759, this.layout), ViewDataBinding.g(2131099752, this.layout),
                    this.layout.getResources().getDimension(2131165334), 0, ViewDataBinding.g(2131099731, this.layout), 0, 0.0F,
                    0, 0, 0, 0.0F, 0);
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
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16, matching setPictureProportion's notification, is accepted; other ids return
        // false.
        if (16 == variableId) {
            setPictureProportion((PictureProportionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPictureProportion(PictureProportionBean PictureProportion) {
        this.mPictureProportion = PictureProportion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

}
