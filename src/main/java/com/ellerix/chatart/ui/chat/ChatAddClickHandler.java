/*
 * Adapts one-argument Kotlin callbacks to static handlers on ChatFragment, so one class can serve
 * as many different listeners. Each instance pairs a fragment with a selector fixed at
 * construction. invoke casts its argument to the type the chosen handler expects and returns that
 * handler's result. An argument of the wrong type for the selector throws ClassCastException.
 */
package com.ellerix.chatart.ui.chat;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;

import com.ellerix.chatart.entity.old.ChatRecordListBean;
import com.ellerix.chatart.ui.chat.bean.WordListBean;
import com.ellerix.chatart.ui.chat.view.ChatImageView;
import com.ellerix.chatart.ui.search.bean.ModelsBean;
import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class ChatAddClickHandler implements Function1 {
    /**
     * Picks the handler. Values 0 to 21 each name a case, and any other value, 22 or negative
     * included, falls through to init_Input_Part.
     */
    public final int switching;
    /**
     * Passed as the first argument to whichever handler the selector picks.
     */
    public final ChatFragment value;

    public ChatAddClickHandler(ChatFragment fragment, int i) {
        this.switching = i;
        this.value = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: an instance built with 13 unboxes an Integer and calls onPositionSelected. A
        // null argument throws NullPointerException on unboxing in cases 1 and 13, while cases 7
        // and 19 pass the boxed Integer on unchanged.
        switch (this.switching) {
            case 0:
                return ChatFragment.chatItemClickHandler(this.value, (ChatImageView) obj);
            case 1:
                return ChatFragment.languageSelector(this.value, ((Integer) obj).intValue());
            case 2:
                return ChatFragment.modelSelectionHandler(this.value, (ModelsBean.ModelBean) obj);
            case 3:
                return ChatFragment.onModelLayoutClick(this.value, (LinearLayout) obj);
            case 4:
                return ChatFragment.onBoundsChanged(this.value, (Rect) obj);
            case 5:
                return ChatFragment.onCloseClick(this.value, (ImageView) obj);
            case 6:
                return ChatFragment.onMoreClick(this.value, (ImageView) obj);
            case 7:
                return ChatFragment.onCountChanged(this.value, (Integer) obj);
            case 8:
                return ChatFragment.sendMessageClickHandler(this.value, (ImageView) obj);
            case 9:
                return ChatFragment.shareHandler(this.value, (ChatRecordListBean) obj);
            case 10:
                return ChatFragment.sayHiClickHandler(this.value, (String) obj);
            case 11:
                return ChatFragment.eraseConfirmationHandler(this.value, (String) obj);
            case 12:
                return ChatFragment.stylePanelHandler(this.value, (ImageButton) obj);
            case 13:
                return ChatFragment.onPositionSelected(this.value, ((Integer) obj).intValue());
            case 14:
                return ChatFragment.promptPanelHandler(this.value, (ImageView) obj);
            case 15:
                return ChatFragment.GetPicture(this.value, (WordListBean) obj);
            case 16:
                return ChatFragment.update_preference_button(this.value, (UiState) obj);
            case 17:
                return ChatFragment.onMessageText(this.value, (String) obj);
            case 18:
                return ChatFragment.reportMessageHandler(this.value, (TextView) obj);
            case 19:
                return ChatFragment.onHeightChanged(this.value, (Integer) obj);
            case 20:
                return ChatFragment.decrement_credit(this.value, (String) obj);
            case 21:
                return ChatFragment.styleCategoryHandler(this.value, (LinearLayout) obj);
            // Catches every selector not listed above, so an out-of-range value still reaches
            // init_Input_Part instead of failing.
            default:
                return ChatFragment.init_Input_Part(this.value, (ImageView) obj);
        }
    }
}
