/*
 * Binds a ChatAdapter and an item position into a one-argument function whose invoke() forwards to
 * one of eleven ChatAdapter static callbacks, chosen by type. Most callbacks receive the clicked
 * view as the argument. Type 0 instead receives a Compose Rect, and type 1 an Integer.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class ChatAdapterFunction implements Function1 {
  // Selects which ChatAdapter callback invoke() forwards to.
  public final int type;
  public final ChatAdapter adapter;
  public final int position;

  /**
   * The two-argument form fixes type 0, so every call forwards image rect changes to
   * notifyImageRect.
   */
  public ChatAdapterFunction(ChatAdapter adapter, int i) {
    this.type = 0;
    this.position = i;
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0:
        // Position comes before the adapter here, unlike in the other cases, matching
        // notifyImageRect's parameter order.
        return ChatAdapter.notifyImageRect(this.position, this.adapter, (Rect) obj);
      case 1:
        // The argument is unboxed, so a null or non-Integer value throws before the callback runs.
        return ChatAdapter.imageRetryClick(
            this.adapter, this.position, ((Integer) obj).intValue());
      case 2:
        return ChatAdapter.moreQuestionDefaultClick(
            this.adapter, this.position, (TextView) obj);
      case 3:
        return ChatAdapter.resendRetryClick(this.adapter, this.position, (ImageView) obj);
      case 4:
        return ChatAdapter.resendClick(this.adapter, this.position, (ImageView) obj);
      case 5:
        return ChatAdapter.imageActionClick(this.adapter, this.position, (ImageView) obj);
      case 6:
        return ChatAdapter.imageDiscountClick(
            this.adapter, this.position, (TextView) obj);
      case 7:
        return ChatAdapter.loadMoreTypeClick(
            this.adapter, this.position, (TextView) obj);
      case 8:
        return ChatAdapter.loadMoreRetryClick(
            this.adapter, this.position, (TextView) obj);
      case 9:
        return ChatAdapter.loadMoreClick(this.adapter, this.position, (TextView) obj);
      // Any type above 9, or a negative type, lands here.
      default:
        return ChatAdapter.loadMoreStateClick(this.adapter, this.position, (TextView) obj);
    }
  }

  public ChatAdapterFunction(ChatAdapter adapter, int i, int type) {
    this.type = type;
    this.adapter = adapter;
    this.position = i;
  }
}
