/*
 * Turns a dialog layout's looked-up views into typed fields and paints a background shape on two
 * of them, once. The public constructor passes the view, a slot count and the id-to-slot map to
 * ViewDataBinding.l and forwards the returned array. The private constructor casts each slot,
 * hands five views to the parent, clears the tags on the root card, the inner layout and the
 * label, and sets bit 0 of mDirtyFlags. e() then takes and clears those flags under the same lock
 * that i() and the constructor use, and paints only when bit 0 was set. The binding takes no
 * variables, so t() and m() change nothing.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.google.android.material.card.MaterialCardView;

public class DialogRecognitIntroduceBindingImpl extends DialogRecognitIntroduceBinding {

    /**
     * Pairs view resource ids with slot indexes into the bindings array that the private
     * constructor reads. Slots 0 to 2 have no entry here; the constructor reads them as the root
     * card, the inner layout and the label.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131296597, 3);
        viewsWithIds.put(2131297292, 4);
        viewsWithIds.put(2131297278, 5);
        viewsWithIds.put(2131296520, 6);
        viewsWithIds.put(2131296491, 7);
    }

    public final LinearLayout mboundView1;

    private final TextView labelText;

    public DialogRecognitIntroduceBindingImpl(View view, DataBindingComponent component) {
        // 8 is one above the highest slot the private constructor reads, which is 7.
        this(view, component, ViewDataBinding.l(view, 8, viewsWithIds));
    }

    private DialogRecognitIntroduceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 goes to the parent and is also kept in labelText, so both references hold the
        // same TextView that e() paints.
        super(component, view, (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[5], (ImageView) bindings[4]);
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        labelText = (TextView) bindings[2];
        labelText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Registers this binding on its root view
        view.setTag(2131296550, this);
        // The -1 field default is already in place here because field initializers run right after
        // super(). This replaces it with bit 0 alone, under the lock, before o() is called.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a bit set while painting is still
        // there for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Nothing else in this class sets bit 0, so the shapes are painted on the first pass after
        // construction and skipped on later ones.
        if ((dirtyFlags & 1L) != 0L) {
            float labelRadius = labelText.getResources().getDimension(2131165688);
            ViewBindAdapter.setBackgroundShape(labelText, labelRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0, 0, 0, 0.0F, 0, ViewDataBinding.g(2131100548, labelText), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            // The same dimension is read twice, and its pixel value is passed as the fourth and
            // the fifth float arguments.
            float cornerRadius = mboundView1.getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(mboundView1, 0.0F, 0.0F, 0.0F, cornerRadius,
                    mboundView1.getResources().getDimension(2131165379), 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.g(2131099724, mboundView1), 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
        // Returns false for every field id, since this binding watches no fields.
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    // Bit 0: initial binding pending
    public long mDirtyFlags = -1L;
}
