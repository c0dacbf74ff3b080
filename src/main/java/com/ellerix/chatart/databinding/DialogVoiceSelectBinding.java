/*
 * Abstract base for the voice selection dialog holding a title TextView and two RelativeLayout
 * options. The constructor stores the views as given and tracks no observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoiceSelectBinding extends ViewDataBinding {
  public final TextView titleText;

  public final RelativeLayout firstOption;

  public final RelativeLayout secondOption;

  public DialogVoiceSelectBinding(DataBindingComponent component, View view,
      TextView titleText, RelativeLayout firstOption, RelativeLayout secondOption) {
    super(component, view, 0);
    this.titleText = titleText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }
}
