/*
 * Captures the failure screen's title, message, flag, detail text and activity, so Compose can run
 * the content again with a new Composer and change flags. Kind 0 composes only the failure view,
 * and any other kind composes the whole failure screen. Both receive the same five captured values
 * in the same order.
 */
package com.ellerix.chatart.ui.video.result;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class GenerateFailureContentLambda implements Function2 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ String title;
    public final /* synthetic */ String message;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ String detail;
    public final /* synthetic */ GenerateFailureActivity activity;

    public GenerateFailureContentLambda(String title, String message, boolean flag, String detail, GenerateFailureActivity activity, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.flag = flag;
        this.detail = detail;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Nothing is recomputed here: every recomposition reuses the values captured at
        // construction, so new text or a new flag needs a new instance.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return GenerateFailureActivity.composeGenerateFailureView(this.title, this.message, this.flag, this.detail, this.activity, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return GenerateFailureActivity.composeGenerateFailureScreen(this.title, this.message, this.flag, this.detail, this.activity, composer, intValue);
            }
        }
    }
}
