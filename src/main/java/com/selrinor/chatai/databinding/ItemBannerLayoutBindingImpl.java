/*
 * Binds the banner item layout, which has no variables or bound expressions, so every pass only
 * resets the dirty flags. The constructor resolves two view slots, clears the root's tag, attaches
 * this binding to root and requests a rebind.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.R;

public class ItemBannerLayoutBindingImpl extends ItemBannerLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // banner_image is looked up into slot 1, which becomes bannerImage; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public long mDirtyFlags = -1L;
    public ItemBannerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 2, sViewsWithIds));
    }
    private ItemBannerLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // The initial bit only keeps hasPendingBindings true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
