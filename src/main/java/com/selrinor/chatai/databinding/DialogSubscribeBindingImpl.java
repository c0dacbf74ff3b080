/*
 * Paints a gradient-style background on the inner layout using start and end colors taken from a
 * SubscribeDialogState. Construction sets bit 1 of mDirtyFlags so that the first pass paints even
 * without a state. setSubscribeState stores the state, sets bit 0 and calls d(9) and o(). e()
 * takes and clears the flags under the lock and repaints when either bit was set. t() routes
 * variable id 9 to setSubscribeState.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.dialog.SubscribeDialog;
import com.google.android.material.textview.MaterialTextView;

public class DialogSubscribeBindingImpl extends DialogSubscribeBinding {

    /**
     * Slots 2 to 5 match the indexes that the private constructor reads; slots 0 and 1 have no
     * entry and are read as the root ConstraintLayout and the inner LinearLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131296584, 2);
        viewsWithIds.put(2131296583, 3);
        viewsWithIds.put(2131297285, 4);
        viewsWithIds.put(2131296586, 5);
    }

    public final LinearLayout mboundView1;

    public DialogSubscribeBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.l(view, 6, viewsWithIds));
    }

    private DialogSubscribeBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Registers this binding on its root view
        view.setTag(2131296550, this);
        // Uses bit 1 for the first pass so that bit 0 stays free to mean a new state; the first
        // e() therefore paints whether or not a state was ever set.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SubscribeDialog.SubscribeDialogState subscribeState = mSubscribeState;
        // Masks both bits. For example, right after construction the flags are 2, so changed is 2,
        // and with no state both colors are 0. After setSubscribeState on an already painted
        // binding the flags are 1, so changed is 1 and the colors come from the state.
        long changed = dirtyFlags & 3L;
        int startColor;
        int endColor;
        // A null state still paints the shape, with both colors 0, rather than skipping it.
        if (changed != 0L && subscribeState != null) {
            endColor = subscribeState.getEndColor();
            startColor = subscribeState.getStartColor();
        } else {
            startColor = 0;
            endColor = 0;
        }
        if (changed != 0L) {
            // The same dimension is passed as the second and the third float arguments, and
            // startColor and endColor fill two int slots that are otherwise 0.
            float cornerRadius = mboundView1.getResources().getDimension(2131165401);
            ViewBindAdapter.setBackgroundShape(mboundView1, 0.0F, cornerRadius,
                    mboundView1.getResources().getDimension(2131165401), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
                    0.0F, 0, startColor, 0, 0.0F, endColor, 0, 0, 0.0F, 0);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        boolean variableSet;
        // Only id 9 is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false without a rebind.
        if (9 == variableId) {
            setSubscribeState((SubscribeDialog.SubscribeDialogState) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSubscribeState(SubscribeDialog.SubscribeDialogState subscribeState) {
        // Stores the state before setting bit 0 under the lock, then calls d(9) and o() in that
        // order, so e() sees the new state once it runs.
        this.mSubscribeState = subscribeState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d(9);
        o();
    }

    // Bit 0: subscribe state changed, bit 1: initial binding pending
    public long mDirtyFlags = -1L;
}
