/*
 * Turns nine CreateResultActivity event handlers into one-argument Kotlin functions, so observers
 * and callbacks can be built from the activity and a selector. invoke casts its argument to the
 * type the handler takes: String, Integer, CollectBody, TextViewShape, CreateRecordListBean or
 * UiState. It then passes that value with the stored activity.
 */
package com.ellerix.chatart.ui.create.result;

import com.ellerix.chatart.entity.old.CollectBody;
import com.ellerix.chatart.entity.old.CreateRecordListBean;
import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class ActivityEventRouter implements Function1 {
    /**
     * Cases 0 to 7 each map to one handler, and any other value, such as 8, calls onAppendMsgText,
     * which also takes a String.
     */
    public final int kind;
    public final CreateResultActivity activity;

    public ActivityEventRouter(CreateResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CreateResultActivity.onClearSuccess(activity, (String) obj);
            case 1:
                return CreateResultActivity.onRemoveMsgAt(activity, (Integer) obj);
            case 2:
                return CreateResultActivity.onCollectBodyChanged(activity, (CollectBody) obj);
            case 3:
                return CreateResultActivity.onTextViewShapeClick(activity, (TextViewShape) obj);
            case 4:
                return CreateResultActivity.onAudioPlayerStateChanged(activity, (Integer) obj);
            case 5:
                return CreateResultActivity.onRecordListLoaded(activity, (CreateRecordListBean) obj);
            case 6:
                return CreateResultActivity.onUiStateChanged(activity, (UiState) obj);
            case 7:
                return CreateResultActivity.onReceiveMsgText(activity, (String) obj);
            default:
                return CreateResultActivity.onAppendMsgText(activity, (String) obj);
        }
    }
}
