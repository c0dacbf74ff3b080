/*
 * Binds a ChatImageActionAdapter and a position into a one-argument function that forwards either
 * a rect change or a retry click.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class ChatImageActionFunction implements Function1 {
  // Selects which ChatImageActionAdapter callback invoke() forwards to.
  public final int type;
  public final ChatImageActionAdapter adapter;
  public final int position;

  /**
   * Argument order alone picks the case. The position-first constructor builds type 0 and the
   * adapter-first one builds type 1; neither accepts a type.
   */
  public ChatImageActionFunction(int i, ChatImageActionAdapter adapter) {
    this.type = 0;
    this.position = i;
    this.adapter = adapter;
  }

  public ChatImageActionFunction(ChatImageActionAdapter adapter, int position) {
    this.type = 1;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0:
        // Position comes before the adapter, matching notifyRectChanged's parameter order.
        return ChatImageActionAdapter.notifyRectChanged(
                this.position, this.adapter, (Rect) obj);
      default:
        return ChatImageActionAdapter.invokeRetryClick(
            this.adapter, this.position, (TextView) obj);
    }
  }
}
