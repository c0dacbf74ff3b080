/*
 * Concrete set-meal divider binding with no bound variable or keyed view. The constructor asks
 * ViewDataBinding.l for one slot, clears the tag of the ConstraintLayout in slot 0, tags the view
 * with this binding and sets bit 0. e() just clears the flags under the lock, and i() is true
 * until then.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSetMealDivideBindingImpl
  extends ItemSetMealDivideBinding
{
  public long dirtyFlags = -1L;
  
  public ItemSetMealDivideBindingImpl(View view, DataBindingComponent component)
  {
    // No key map is passed, and only slot 0 is read.
    this(view, component, ViewDataBinding.l(view, 1, null));
  }
  
  private ItemSetMealDivideBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(view, component);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    o();
  }
  
  @Override
  public final void e()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean i()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
  
  @Override
  public final boolean t(int variableId, Object variable)
  {
    // Every variable id is reported as handled, and nothing is stored.
    return true;
  }
}
