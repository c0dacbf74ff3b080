/*
 * Binds a CreateClass's name and intro into two texts and paints the row background with the bound
 * color. The constructor maps five views, passes three to the base class, keeps slots 1 and 2 as
 * text views and calls invalidateAll, which sets the full-rebind bit 0x4. Each setter ORs in its
 * own bit. executeBindings tests mask 0x6 for the texts and 0x5 for the background, so a change to
 * one value does not redo the other block.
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

import com.ellerix.chatart.entity.old.CreateClass;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCreateClassLayoutBindingImpl extends ItemCreateClassLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362105, 3);
        sViewsWithIds.put(2131362170, 4);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemCreateClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCreateClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 takes the color and must be a non-null Integer, because it is unboxed into
        // setBackgroundColor. Id 7 takes the CreateClass, and any other id returns false.
        if (1 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (7 == variableId) {
            setCreateClass((CreateClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 alone triggers only the background block: 0x1 & 0x6 is 0, while 0x1 & 0x5 is
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setCreateClass(CreateClass CreateClass) {
        this.mCreateClass = CreateClass;
        synchronized(this) {
            // Bit 0x2 alone triggers only the text block: 0x2 & 0x5 is 0, while 0x2 & 0x6 is 0x2.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are copied before use, so each block works from a single value even if a
        // setter runs meanwhile.
        int backgroundColor = mBackgroundColor;
        CreateClass createClass = mCreateClass;
        String createClassIntro = null;
        String createClassName = null;

        // bit 0x1: background color, bit 0x2: create class, bit 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
                if (createClass != null) {
                    createClassIntro = createClass.getIntro();
                    createClassName = createClass.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The bound color goes straight into setBackgroundShape; before any setBackgroundColor
            // call, the first pass uses 0.
            ViewBindAdapter.setBackgroundShape(this.rootLayout, this.rootLayout.getResources().getDimension(2131165709), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, backgroundColor, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null CreateClass sets both texts to null, which clears them.
            TextViewBindingAdapter.setText(this.mboundView1, createClassName);
            TextViewBindingAdapter.setText(this.mboundView2, createClassIntro);
        }
    }

}
