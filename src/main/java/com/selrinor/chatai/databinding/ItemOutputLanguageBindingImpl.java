/*
 * Concrete output-language binding with no bound variable. The constructor casts a two-slot array:
 * slot 0 becomes the LinearLayout and slot 1 the language text. It clears the layout's tag, tags
 * the view with this binding and sets bit 0. e() just clears the flags, and i() is true until
 * then.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOutputLanguageBindingImpl
  extends ItemOutputLanguageBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The single key maps to slot 1, the language text view.
    viewsWithIds.put(2131296801, 1);
  }
  
  public ItemOutputLanguageBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 2, viewsWithIds));
  }
  
  private ItemOutputLanguageBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(view, (LinearLayout) bindings[0], (TextView) bindings[1], component);
    this.rootLayout.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // Bit 0 keeps i() true until the first e().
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
    // Every variable id is accepted without being stored.
    return true;
  }
}
