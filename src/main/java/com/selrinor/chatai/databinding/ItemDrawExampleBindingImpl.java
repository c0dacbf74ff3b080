/*
 * Binds a ContentState onto a single text view. The constructor raises bit 0x2 for the first pass,
 * and setContentState stores the state, raises bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock. It writes the text and selection state whenever either
 * bit is set, and builds the background shape only when bit 0x2 is set, so styling is applied once
 * per binding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.ContentState;

public class ItemDrawExampleBindingImpl extends ItemDrawExampleBinding {

    /**
     * Pending-work mask guarded by this object's monitor; the constructor replaces the -1
     * initializer before requesting the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemDrawExampleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 1, null));
    }
    private ItemDrawExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.contentView.setTag(null);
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
        ContentState contentState = mContentState;
        String contentStateContent = null;
        boolean contentStateChooseState = false;

        // Worked case: the first pass sees 0x2, so 0x2 & 0x3 is nonzero and text, selection and
        // background all run. A later setContentState leaves only 0x1, so the background step is
        // skipped. A null state yields null text and a false selection.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contentState != null) {
                    // read contentState.chooseState
                    contentStateChooseState = contentState.getChooseState();
                    // read contentState.content
                    contentStateContent = contentState.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentStateContent);
            ViewBindAdapter.selectState(this.contentView, contentStateChooseState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            View target = this.contentView;
            float dimension = target.getResources().getDimension(2131165636);
            ViewBindAdapter.setBackgroundShape(target, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                    0.0F, 0, 0, 0, 0.0F, 0, 0, ViewDataBinding.g(2131099752, this.contentView),
                    this.contentView.getResources().getDimension(2131165334), ViewDataBinding.g(2131099720, this.contentView));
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

    /**
     * Only id 5, the same id announced by setContentState, is accepted; any other id returns false
     * and leaves the state untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setContentState((ContentState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setContentState(ContentState ContentState) {
        // Stored before the bit is raised, so the pass that sees the bit reads this value.
        this.mContentState = ContentState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
