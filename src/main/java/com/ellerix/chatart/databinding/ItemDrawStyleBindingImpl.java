/*
 * Concrete binding that shows a StyleBean's content and a selection state in an item layout.
 * mapBindings fills four slots: 0 the container, 1 a FrameLayout, 2 the content text and 3 the
 * cover image found by id through sViewsWithIds. setStyle() and setSelected() mark bits 0x1 and
 * 0x2 and request a rebind; executeBindings() clears the word under the lock and updates text,
 * selection state and the frame's background according to the bits it took.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.StyleBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemDrawStyleBindingImpl extends ItemDrawStyleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view-id key maps to slot 3, the cover image handed to the super constructor.
        sViewsWithIds.put(2131362506, 3);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout layoutFrame;
    public final TextView textContent;

    public ItemDrawStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDrawStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.layoutFrame = (FrameLayout) bindings[1];
        this.layoutFrame.setTag(null);
        this.textContent = (TextView) bindings[2];
        this.textContent.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass sets null text, the unselected state on both
        // layouts and the frame background.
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
        // Id 29 goes to setStyle() and 4 to setSelected(); wrong value types throw
        // ClassCastException and other ids return false.
        if (29 == variableId) {
            setStyle((StyleBean) variable);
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
    public final void setStyle(StyleBean Style) {
        this.mStyle = Style;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Taking the word and zeroing it in one locked step lets a setter that runs mid-pass
            // keep its bit for the next pass.
            this.dirtyFlags = 0;
        }
        StyleBean style = mStyle;
        Boolean selected = mSelected;
        String styleContent = null;
        boolean selectedBoolean = false;

        // With bit 0x1 set and a null style, styleContent stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    // read style.content
                    styleContent = style.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        // The selection is applied to the frame and the container alike.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindAdapter.selectState(this.layoutFrame, selectedBoolean);
            ViewBindAdapter.selectState(this.layoutContainer, selectedBoolean);
        }
        // The frame's shape uses resource dimensions and colors and does not depend on the style,
        // so only the initial bit triggers it.
        if ((dirtyFlags & 0x4L) != 0) {
            View viewLayoutFrame = this.layoutFrame;
            ViewBindAdapter.setBackgroundShape(viewLayoutFrame, viewLayoutFrame.getResources().getDimension(2131165653),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, ViewDataBinding.getColorFromResource(this.layoutFrame, 2131100691),
                    ViewDataBinding.getColorFromResource(this.layoutFrame, 2131100612),
                    this.layoutFrame.getResources().getDimension(2131165464), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textContent, styleContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): selected
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
