/*
 * Binds a FeatureBean's name to a TextView and draws a shaped background on the root layout. The
 * constructor resolves views by slot through mapBindings and calls invalidateAll, so the first
 * executeBindings pass runs both steps. After that, setFeature sets only bit 0x1, which refreshes
 * the name and leaves the background alone. mDirtyFlags is shared between the setters and
 * executeBindings and is guarded by the object lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.ui.search.bean.FeaturesBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemSearchFeatureBindingImpl extends ItemSearchFeatureBinding {

    /**
     * Places the view with this numeric id in slot 2, which the constructor passes to the
     * superclass as its ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362394, 2);
    }
    public final TextView mboundView1;

    public ItemSearchFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the name TextView, and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSearchFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass draws the background and writes the name, even before any
        // feature is set.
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
        if (7 == variableId) {
            setFeature((FeaturesBean.FeatureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeature(FeaturesBean.FeatureBean Feature) {
        // The bean is stored before bit 0x1 is set, so the requested rebind reads it;
        // notifyPropertyChanged(7) informs listeners for that id.
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so bits set during the view updates are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturesBean.FeatureBean feature = mFeature;
        java.lang.String featureName = null;

        // Either bit triggers reading the name; a null feature leaves featureName null, so the
        // TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feature != null) {
                    // read feature.name
                    featureName = feature.getName();
                }
        }
        // Only the invalidate-all bit redraws the background, because its inputs are a dimension
        // resource and a color resource that do not depend on the bean; with flags 0x1, 0x1 & 0x2
        // = 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The corner radius comes from a dimension resource and the fill color from a color
            // resource, both read from the root layout's resources; all other shape arguments are
            // zero.
            ViewBindAdapter.setBackgroundShape(this.rootLayout, this.rootLayout.getResources().getDimension(2131165709), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099756), 0, 0f, 0, 0, 0, 0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, featureName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
