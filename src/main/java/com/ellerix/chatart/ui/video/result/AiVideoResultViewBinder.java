/*
 * Routes single-argument callbacks from the result screen into static handlers on
 * AiVideoResultActivity, always passing the captured activity first. The kind fixes both the
 * handler and the argument type. Kinds 0 to 2 and the default take a TextView for save, share,
 * delete and the VIP card. Kind 3 takes a UiState, kind 4 an ImageView for back, and kind 5 the
 * PlayerView.
 */
package com.ellerix.chatart.ui.video.result;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AiVideoResultViewBinder implements Function1 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ AiVideoResultActivity activity;

    public AiVideoResultViewBinder(AiVideoResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The argument must match the cast for its kind; for example, passing a UiState to a
        // kind-0 binder throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AiVideoResultActivity.onSaveClicked(this.activity, (TextView) arg);
            case 1:
                return AiVideoResultActivity.onShareClicked(this.activity, (TextView) arg);
            case 2:
                return AiVideoResultActivity.onDeleteClicked(this.activity, (TextView) arg);
            case 3:
                return AiVideoResultActivity.onUiStateChanged(this.activity, (UiState) arg);
            case 4:
                return AiVideoResultActivity.onBackClicked(this.activity, (ImageView) arg);
            case 5:
                return AiVideoResultActivity.onPlayerViewClicked(this.activity, (PlayerView) arg);
            default:
                return AiVideoResultActivity.onVipCardClicked(this.activity, (TextView) arg);
        }
    }
}
