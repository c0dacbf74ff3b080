/*
 * Adapts three single-argument callbacks of ChatCollectFragment to Function1, choosing one by the
 * id given at construction and passing the held fragment together with the argument cast to the
 * type that target takes.
 */
package com.ellerix.chatart.ui.collect.chat;

import com.ellerix.chatart.entity.old.ChatCollectListBean;
import com.ellerix.chatart.entity.old.CollectBody;
import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class ChatCollectFragmentDispatcher implements Function1 {
    public final int functionId;
    public final ChatCollectFragment fragment;

    public ChatCollectFragmentDispatcher(ChatCollectFragment fragment, int functionId) {
        this.functionId = functionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return ChatCollectFragment.onResultChanged$lambda$18(this.fragment, (ChatCollectListBean) obj);
            case 1:
                return ChatCollectFragment.observeViewModel$lambda$0(this.fragment, (UiState) obj);
            // Every id other than 0 and 1 lands here, so the argument must then be a CollectBody.
            default:
                return ChatCollectFragment.onUpdateToggled$lambda$12(this.fragment, (CollectBody) obj);
        }
    }
}
