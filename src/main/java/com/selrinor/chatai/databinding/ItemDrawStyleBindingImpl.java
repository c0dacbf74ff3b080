/*
 * Binds a StyleBean to a style item. The constructor casts the views that ViewDataBinding.l
 * returns, and e() writes the bean's choose state to the frame and the LinearLayout and its
 * content to the text view. e() also draws the frame background, but only on a pass that sees bit
 * 1, which in this class only the constructor sets. dirtyFlags is the state every method shares:
 * writers OR bits in under the object's lock, e() snapshots and clears them inside one lock, and
 * i() reports whether any bit is still waiting.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.entity.StyleBean;

public class ItemDrawStyleBindingImpl
  extends ItemDrawStyleBinding
{
  /**
   * The one keyed view goes to slot 3, which the constructor casts to the ImageView handed to the
   * superclass.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final FrameLayout styleFrame;
  public final TextView contentText;
  
  static
  {
    viewsWithIds.put(2131296729, 3);
  }
  
  public ItemDrawStyleBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 4, viewsWithIds));
  }
  
  private ItemDrawStyleBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    // Slots 0 and 3 go to the superclass, and slots 1 and 2 are kept here as the frame and the
    // content text.
    super(component, view, (ImageView) bindings[3], (LinearLayout) bindings[0]);
    this.styleFrame = (FrameLayout) bindings[1];
    this.styleFrame.setTag(null);
    this.contentText = (TextView) bindings[2];
    this.contentText.setTag(null);
    this.styleLayout.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // Only bit 1 is pending after construction. So the first e() writes false and null if no
      // bean has been set yet, and it draws the background.
      this.dirtyFlags = 2L;
    }
    o();
  }
  
  @Override
  public final void e()
  {
    long flags;
    // Snapshot and clear share one lock, so a bit that setStyleBean sets meanwhile lands either in
    // this pass or the next one.
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StyleBean bean = this.styleBean;
    // bit 0: a new style bean was set, bit 1: full rebind
    long beanFlags = 3L & flags;
    boolean chooseState;
    String content;
    // A null bean falls back to false and null, and these are still written to the views.
    if (beanFlags != 0L && bean != null)
    {
      chooseState = bean.getChooseState();
      content = bean.getContent();
    }
    else
    {
      chooseState = false;
      content = null;
    }
    if (beanFlags != 0L)
    {
      ViewBindAdapter.selectState(this.styleFrame, chooseState);
      TextViewBindingAdapter.a(this.contentText, content);
      ViewBindAdapter.selectState(this.styleLayout, chooseState);
    }
    // Example: calling setStyleBean after the first pass leaves flags at 1. The views update, but
    // 1 & 2 is 0, so the background is not rebuilt.
    if ((flags & 2L) != 0L)
    {
      View frame = this.styleFrame;
      float dimension = frame.getResources().getDimension(2131165633);
      ViewBindAdapter.setBackgroundShape(frame, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
          ViewDataBinding.g(2131100598, this.styleFrame), ViewDataBinding.g(2131099752, this.styleFrame),
          this.styleFrame.getResources().getDimension(2131165446), 0, 0, 0, 0.0F, 0, 0, 0, 0.0F, 0);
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
    // No field change is handled here; every call returns false.
    return false;
  }
  
  @Override
  public final boolean t(int variableId, Object variable)
  {
    boolean handled;
    // Only id 23 is taken. Any other id stores nothing and returns false.
    if (23 == variableId)
    {
      setStyleBean((StyleBean) variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setStyleBean(StyleBean styleBean)
  {
    this.styleBean = styleBean;
    synchronized (this)
    {
      // The OR keeps bit 1 if construction left it pending.
      this.dirtyFlags |= 1L;
    }
    d(23);
    o();
  }
}
