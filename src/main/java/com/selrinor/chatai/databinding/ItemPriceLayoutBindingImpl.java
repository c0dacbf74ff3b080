/*
 * Binds a SubsrcbePriceBean to a price item. The constructor casts a ten-slot array from
 * ViewDataBinding.l, clears the tags of slots 0 to 8, tags the view with this binding and sets bit
 * 1; setPriceBean stores a bean and sets bit 0. e() snapshots and clears dirtyFlags under the lock
 * and reads eleven values from the bean. It writes the time, price, row price, count and type
 * texts, plus the visibility and colours of the recommend view, row-price view and type card.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.entity.SubsrcbePriceBean;

public class ItemPriceLayoutBindingImpl
  extends ItemPriceLayoutBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final TextView timeView;
  public final TextView recommendView;
  public final TextView priceView;
  public final TextView rowPriceView;
  public final TextView gpt3CountView;
  public final TextView gpt4CountView;
  public final CardView typeCard;
  public final TextView typeView;
  
  static
  {
    // The only keyed view lands in slot 9, the LinearLayout handed to the superclass.
    viewsWithIds.put(2131297019, 9);
  }
  
  public ItemPriceLayoutBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 10, viewsWithIds));
  }
  
  private ItemPriceLayoutBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(component, view, (LinearLayout) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.timeView = (TextView) bindings[1];
    this.timeView.setTag(null);
    this.recommendView = (TextView) bindings[2];
    this.recommendView.setTag(null);
    this.priceView = (TextView) bindings[3];
    this.priceView.setTag(null);
    this.rowPriceView = (TextView) bindings[4];
    this.rowPriceView.setTag(null);
    this.gpt3CountView = (TextView) bindings[5];
    this.gpt3CountView.setTag(null);
    this.gpt4CountView = (TextView) bindings[6];
    this.gpt4CountView.setTag(null);
    this.typeCard = (CardView) bindings[7];
    this.typeCard.setTag(null);
    this.typeView = (TextView) bindings[8];
    this.typeView.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // Only bit 1 is pending, so the first e() writes the fallback values even before any bean is
      // set.
      this.dirtyFlags = 2L;
    }
    o();
  }
  
  @Override
  public final void e()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SubsrcbePriceBean bean = this.priceBean;
    // bit 0: a new price bean was set, bit 1: full rebind
    long beanFlags = flags & 3L;
    String typeText;
    String gpt3UserCount;
    int rowPriceVisibility;
    int recomentVisibility;
    int typeTextColor;
    int typeVisibility;
    String tiem;
    String rowPriceText;
    String gpt4UserCount;
    int typeBg;
    String priceText;
    // Without a bean, every string falls back to null and every int to 0, and these values are
    // still written. A visibility of 0 is View.VISIBLE, and 0 as the card or text colour is fully
    // transparent.
    if (beanFlags != 0L && bean != null)
    {
      typeText = bean.getTypeText();
      gpt3UserCount = bean.getGpt3UserCount();
      rowPriceVisibility = bean.rowPriceVisibility();
      recomentVisibility = bean.getRecomentVisibility();
      typeTextColor = bean.getTypeTextColor();
      typeVisibility = bean.getTypeVisibility();
      tiem = bean.getTiem();
      rowPriceText = bean.getRowPriceText();
      gpt4UserCount = bean.getGpt4UserCount();
      typeBg = bean.getTypeBg();
      priceText = bean.getPriceText();
    }
    else
    {
      rowPriceVisibility = 0;
      typeText = null;
      gpt3UserCount = null;
      priceText = null;
      tiem = null;
      rowPriceText = null;
      gpt4UserCount = null;
      recomentVisibility = 0;
      typeTextColor = 0;
      typeVisibility = 0;
      typeBg = 0;
    }
    // No step depends on bit 1 alone, so either bit runs this whole block. For example, flags of 2
    // gives 2 & 3 = 2.
    if (beanFlags != 0L)
    {
      TextViewBindingAdapter.a(this.timeView, tiem);
      this.recommendView.setVisibility(recomentVisibility);
      TextViewBindingAdapter.a(this.priceView, priceText);
      TextViewBindingAdapter.a(this.rowPriceView, rowPriceText);
      this.rowPriceView.setVisibility(rowPriceVisibility);
      TextViewBindingAdapter.a(this.gpt3CountView, gpt3UserCount);
      TextViewBindingAdapter.a(this.gpt4CountView, gpt4UserCount);
      this.typeCard.setCardBackgroundColor(typeBg);
      this.typeCard.setVisibility(typeVisibility);
      this.typeView.setTextColor(typeTextColor);
      TextViewBindingAdapter.a(this.typeView, typeText);
    }
  }
  
  @Override
  public final boolean i()
  {
    synchronized (this)
    {
      // True while the constructor or setPriceBean has left a bit that e() has not yet taken.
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
    boolean handled;
    // Id 18 is the only one accepted. A non-null value that is not a SubsrcbePriceBean throws
    // ClassCastException.
    if (18 == variableId)
    {
      setPriceBean((SubsrcbePriceBean) variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setPriceBean(SubsrcbePriceBean priceBean)
  {
    // The bean is stored before bit 0 is set under the lock. So an e() that later takes that lock
    // and sees bit 0 also sees this bean.
    this.priceBean = priceBean;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    d(18);
    o();
  }
}
