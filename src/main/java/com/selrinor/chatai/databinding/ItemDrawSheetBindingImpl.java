/*
 * Binds a PictureSheetBean onto a layout holding two text views. The content goes into the first,
 * and the diamond consumption, turned into a string, goes into the second. The bean's choose state
 * selects both the layout and the first text view. The constructor raises bit 0x2, and
 * setPictureSheet raises bit 0x1 before requesting a rebind. executeBindings takes and clears both
 * under the lock, refreshes text and selection when either is set, and builds two background
 * shapes only on the pass carrying 0x2.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.PictureSheetBean;

public class ItemDrawSheetBindingImpl extends ItemDrawSheetBinding  {

    public long mDirtyFlags = -1L;
    /**
     * Second text view at slot 2, kept outside the base class; it shows the consumption number.
     */
    public final TextView mboundView2;

    public ItemDrawSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id table is passed; the private constructor casts slots 0 to 2 as the layout and the
        // two text views.
        this(bindingComponent, root, ViewDataBinding.l(root, 3, null));
    }
    private ItemDrawSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , bindingComponent
            );
        this.layout.setTag(null);
        this.textView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        PictureSheetBean pictureSheet = mPictureSheet;
        String pictureSheetContent = null;
        int pictureSheetDiamondConsumption = 0;
        boolean pictureSheetChooseState = false;
        // Worked case: a bean with consumption 30 gives "30". A null bean leaves the int at 0, so
        // the view shows "0" rather than nothing, alongside null content and no selection.
        String javaLangStringValueOfPictureSheetDiamondConsumption = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (pictureSheet != null) {
                    // read pictureSheet.content
                    pictureSheetContent = pictureSheet.getContent();
                    // read pictureSheet.chooseState
                    pictureSheetChooseState = pictureSheet.getChooseState();
                    // read pictureSheet.diamond_consumption
                    pictureSheetDiamondConsumption = pictureSheet.getDiamond_consumption();
                }
            // read (String.valueOf(pictureSheet.diamond_consumption))
            javaLangStringValueOfPictureSheetDiamondConsumption = String.valueOf(pictureSheetDiamondConsumption);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The layout and its text view receive the same selection flag.
            ViewBindAdapter.selectState(this.layout, pictureSheetChooseState);
            TextViewBindingAdapter.setText(this.textView, pictureSheetContent);
            ViewBindAdapter.selectState(this.textView, pictureSheetChooseState);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfPictureSheetDiamondConsumption);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            View layoutTarget = this.layout;
            // Dimension read from the layout's own resources, only on the first pass.
            float dimension = layoutTarget.getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(layoutTarget, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    ViewDataBinding.g(2131099688, this.layout), ViewDataBinding.g(2131099752, this.layout),
                    this.layout.getResources().getDimension(2131165334), 0, ViewDataBinding.g(2131099688, this.layout), 0, 0.0F,
                    0, 0, 0, 0.0F, 0);
            // The text view gets its own shape on the same first pass as the layout's, built from
            // the same dimension resource read twice.
            View textTarget = this.textView;
            float dimension1 = textTarget.getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(textTarget, 0.0F, dimension1, this.textView.getResources().getDimension(2131165379),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.g(2131099759, this.textView), 0, 0.0F, 0,
                    ViewDataBinding.g(2131099731, this.textView), 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
        // Only id 17, matching setPictureSheet's notification, is accepted; other ids return
        // false.
        if (17 == variableId) {
            setPictureSheet((PictureSheetBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPictureSheet(PictureSheetBean PictureSheet) {
        // Stored before the bit is raised, so a pass that sees bit 0x1 reads this bean.
        this.mPictureSheet = PictureSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

}
