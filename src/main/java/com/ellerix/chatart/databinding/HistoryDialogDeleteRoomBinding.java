/*
 * Abstract binding that keeps a message TextView and a title TextView, handed in by a subclass, as
 * final public fields, and registers zero observed local fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryDialogDeleteRoomBinding extends ViewDataBinding {

  public final TextView messageText;
  public final TextView titleText;

  public HistoryDialogDeleteRoomBinding(DataBindingComponent _bindingComponent, View _root, TextView messageText,
                                        TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.titleText = titleText;
  }

}
