/*
 * Binds a ModelBean's name to a TextView. The constructor resolves the views by slot through
 * mapBindings and calls invalidateAll, and setModel later sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the object lock and writes the name whenever
 * either bit was set.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.ui.search.bean.ModelsBean;

public class ItemSearchModelBindingImpl extends ItemSearchModelBinding {

    /**
     * Places the view with this numeric id in slot 2, which becomes the superclass's ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362719, 2);
    }
    public final TextView mboundView1;

    public ItemSearchModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the name TextView, and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSearchModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the name even if setModel is never called.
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
            setModel((ModelsBean.ModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(ModelsBean.ModelBean Model) {
        // The model is stored before the dirty bit is set, so the rebind it requests sees the new
        // value.
        this.mModel = Model;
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
        // The dirty bits are read and zeroed in one locked step, so concurrent setters are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelsBean.ModelBean model = mModel;
        java.lang.String modelName = null;

        // With flags 0x1 or 0x2 the mask 0x3 is nonzero; a null model leaves modelName null, so
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
