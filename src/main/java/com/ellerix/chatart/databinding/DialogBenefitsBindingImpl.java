/*
 * Builds a dialog binding from an inflated tree and gives two views fixed backgrounds. mapBindings
 * fills five slots, and the constructor clears the tags on the tagged views. Its call to
 * invalidateAll then sets bit 1, so the first executeBindings draws both backgrounds.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class DialogBenefitsBindingImpl extends DialogBenefitsBinding {

    /**
     * Slots 3 and 4 are found by id, and slots 0 to 2 come from tagged views. Slot 3 is resolved
     * but never read.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362465, 3);
        viewIds.put(2131361969, 4);
    }
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public long dirtyFlags;

    public DialogBenefitsBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view
    ) {
        // Five slots and no included layouts, so null is passed for the include table.
        this(
                dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds)
        );
    }

    private DialogBenefitsBindingImpl(
            DataBindingComponent dataBindingComponent, View view,
            Object[] bindings
    ) {
        // Slot 2 becomes cancel and slot 4 becomes the list, matching the superclass's parameter
        // order of root, text view, component, list.
        super(view, (TextView) bindings[2], dataBindingComponent, (RecyclerView) bindings[4]);
        // All bits are set here and then replaced with 1 by invalidateAll below.
        this.dirtyFlags = -1;
        this.cancel.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            float titleRadius = cancel.getResources().getDimension(2131165397);
            float containerRadius = linearContainer.getResources().getDimension(2131165386);
            // Besides the fill colour the container also gets, the cancel background passes a
            // second colour resource and the value 7 as adapter arguments.
            ViewBindAdapter.setBackgroundShape(cancel, titleRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 7, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(cancel, 2131099826), 0, 0.0f, ViewDataBinding.getColorFromResource(cancel, 2131099782), 0, 0, 0.0f, 0);
            ViewBindAdapter.setBackgroundShape(linearContainer, containerRadius, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0, ViewDataBinding.getColorFromResource(linearContainer, 2131099739), 0, 0.0f, 0, 0, 0, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
