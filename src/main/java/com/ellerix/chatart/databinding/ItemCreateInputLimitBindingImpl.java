/*
 * Binds one CreateContentDescBean to an input row: the bean's title goes to titleView, its
 * placeholder becomes the hint of limitEt, and its published value decides what is passed to
 * ViewBindAdapter.showOrGone for tipView. setDesc, or setVariable with id 7, stores the bean, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and writes all three views in one pass.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.entity.old.CreateContentDescBean;
import com.ellerix.core.bind.ViewBindAdapter;

public class ItemCreateInputLimitBindingImpl extends ItemCreateInputLimitBinding  {

    /**
     * Maps view ids to slots in the six-slot array that mapBindings fills from the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363405, 4);
        sViewsWithIds.put(2131362633, 5);
    }
    // views
    public final TextView titleView;
    public final TextView tipView;

    public ItemCreateInputLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the views by slot; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCreateInputLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , bindingComponent
            );
        // The tags of the captured views are set to null once each view is held in a field.
        this.limitEt.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        setRootTag(root);
        // This call sets the flags to 0x2 and requests a rebind, so the first pass writes every
        // view even before setDesc is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but executeBindings tests the mask 0x3, so this bit
                // alone refreshes the hint, the title and the tip.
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
        // Id 7 is the only variable this binding accepts and any other id returns false; a value
        // of another type throws ClassCastException at the cast.
        if (7 == variableId) {
            setDesc((CreateContentDescBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDesc(CreateContentDescBean Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7 are told at once, while the views change only on the next
        // executeBindings pass.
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
            // The flags are copied and cleared in one locked step, so a setDesc during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descPlaceholder = null;
        boolean descPublishedInt0Boolean = false;
        String descTitle = null;
        CreateContentDescBean desc = mDesc;
        Integer descPublished = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null desc, the title, placeholder and published value all stay null, so
                // the hint and title are set to null.
                if (desc != null) {
                    // read desc.title
                    descTitle = desc.getTitle();
                    // read desc.placeholder
                    descPlaceholder = desc.getPlaceholder();
                    // read desc.published
                    descPublished = desc.getPublished();
                }

                // read ViewDataBinding.safeUnbox(desc.published)
                descPublishedInt0Boolean = ViewDataBinding.safeUnbox(descPublished) == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both 0x1 from setDesc and 0x2 from invalidateAll pass the 0x3 test, so either one
            // rewrites all three views together.
            this.limitEt.setHint(descPlaceholder);
            TextViewBindingAdapter.setText(this.titleView, descTitle);
            ViewBindAdapter.showOrGone(this.tipView, descPublishedInt0Boolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): null
    flag mapping end*/
}
