/*
 * Binds a ContentState to one TextView. setContentState stores the state, sets bit 0x1, calls d(5)
 * and o(). e() then writes the state's content and choose state to the view. Bit 0x2 is set by the
 * constructor and by no method here, and it gates the view's background shape. The dirty word is
 * snapshotted and cleared under this object's monitor before any view call.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.ContentState;

public class ItemDrawDetailBindingImpl extends ItemDrawDetailBinding {

    public ItemDrawDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 1, null));
    }
    private ItemDrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        this.contentView.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // Starting with 0x2 alone means the first e() both applies the shape and, through
                // the 0x3 mask, writes text and selection, even if no state has been set yet.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false and leave mContentState
        // unchanged.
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
        // The state is stored before bit 0x1 is raised, so a pass that sees the bit also reads the
        // new state.
        this.mContentState = ContentState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(5);
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mContentState keeps the text and the selection from the same object for
        // this pass.
        ContentState contentState = mContentState;
        long contentStateDirtyFlags = 0x3L & dirtyFlags;
        String contentStateContent;
        boolean contentStateIsSelected;
        // The getters run only when a state bit is set and the state is non-null. A null state
        // still writes null text and false selection when the mask matches. For example, content
        // "abc" with choose state true gives text "abc" and selected true.
        if (contentStateDirtyFlags != 0 && contentState != null) {
            contentStateIsSelected = contentState.getChooseState();
            contentStateContent = contentState.getContent();
        } else {
            contentStateIsSelected = false;
            contentStateContent = null;
        }
        if (contentStateDirtyFlags != 0) {
            TextViewBindingAdapter.a(this.contentView, contentStateContent);
            ViewBindAdapter.selectState(this.contentView, contentStateIsSelected);
        }
        // Only the constructor's 0x2 reaches here, so the shape is applied on the first pass and
        // skipped on passes caused by setContentState.
        if ((dirtyFlags & 0x2L) != 0) {
            // The shape takes one dimension as its first float, another dimension further down,
            // and three resource ids resolved through g against contentView.
            ViewBindAdapter.setBackgroundShape(this.contentView,
                    this.contentView.getResources().getDimension(2131165636), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, ViewDataBinding.g(2131099759, this.contentView),
                    ViewDataBinding.g(2131099752, this.contentView),
                    this.contentView.getResources().getDimension(2131165334), 0,
                    ViewDataBinding.g(2131099720, this.contentView), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentState
        flag 1 (0x2L): null
    flag mapping end*/
}
