/*
 * Defers one of two no-argument actions of the activity, and the constructor used fixes both the
 * kind and the payload's type. When built from a dialog it runs the dialog action; when built from
 * a string it runs the text action with that string.
 */
package com.ellerix.chatart.ui.create.detail;

import com.ellerix.chatart.dialog.StoryGenerateDialog1;

import kotlin.jvm.functions.Function0;

public final class CreateDetailInvoker implements Function0 {
    public final int kind;
    /**
     * Holds either a StoryGenerateDialog1 or a String; the cast in invoke relies on kind matching
     * the constructor that stored the payload.
     */
    public final Object payload;
    public final CreateDetailActivity activity;

    public CreateDetailInvoker(StoryGenerateDialog1 dialog, CreateDetailActivity activity) {
        this.kind = 0;
        this.payload = dialog;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object a = CreateDetailActivity$novelCreateBodyFlowCollect$1$1.onDialogAction((StoryGenerateDialog1) payload, activity);
                return a;
            default:
                Object p = CreateDetailActivity.onTextAction(activity, (String) payload);
                return p;
        }
    }

    public CreateDetailInvoker(CreateDetailActivity activity, String text) {
        this.kind = 1;
        this.activity = activity;
        this.payload = text;
    }
}
