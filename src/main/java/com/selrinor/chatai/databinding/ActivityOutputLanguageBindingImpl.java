/*
 * Binds a layout whose root is itself the RecyclerView, so slot 0 of the bindings array becomes
 * the superclass's recyclerView field. Dirty state is one flag, set at construction and cleared by
 * e().
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityOutputLanguageBindingImpl extends ActivityOutputLanguageBinding  {

    public long dirtyFlags = -1L;

    public ActivityOutputLanguageBindingImpl(View v, DataBindingComponent bindingComponent) {
        super(bindingComponent, v, (RecyclerView) ViewDataBinding.l(v, 1, null)[0]);
        // Clears the plain tag through the field because the root and the RecyclerView are the
        // same view.
        this.recyclerView.setTag(null);
        v.setTag(2131296550, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        return true;
    }

}
