/*
 * A two-argument function that binds a ChatAdapter and position, then forwards a string and an
 * index to the preset-question, download or edit callback chosen by type.
 */
package com.ellerix.chatart.ui.chat.adapter;

import kotlin.jvm.functions.Function2;

public final class ChatAdapterIndexFunction implements Function2 {
  // Selects which ChatAdapter callback invoke() forwards to.
  public final int type;
  public final ChatAdapter adapter;
  public final int position;

  public ChatAdapterIndexFunction(ChatAdapter adapter, int i, int type) {
    this.type = type;
    this.adapter = adapter;
    this.position = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int index = this.type;
    // Both arguments are cast and unboxed before the switch, so a null second argument throws
    // whatever the type.
    String str = (String) obj;
    int intValue = ((Integer) obj2).intValue();
    switch (index) {
      case 0:
        return ChatAdapter.presetQuestionClick(this.adapter, this.position, str, intValue);
      case 1:
        return ChatAdapter.imageDownloadClick(this.adapter, this.position, str, intValue);
      // Every type other than 0 and 1 reaches the edit callback.
      default:
        return ChatAdapter.imageEditClick(this.adapter, this.position, str, intValue);
    }
  }
}
