/*
 * Wraps one of two Compose content functions of the activity as a Function2 that takes a Composer
 * and an int, with the activity, a text and an index bound at construction. invoke passes all five
 * values through and returns the content function's result.
 */
package com.ellerix.chatart.ui.create.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CreateDetailComposeLambda implements Function2 {
    public final int kind;
    public final CreateDetailActivity activity;
    public final String text;
    public final int index;

    public CreateDetailComposeLambda(CreateDetailActivity activity, String text, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders composeContent; every other kind renders composeAlternateContent.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxes the second argument, so a null Integer throws NullPointerException here.
                int intValue = (Integer) obj2;
                Object v = CreateDetailActivity.composeContent(activity, text, index, composer, intValue);
                return v;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Object v2 = CreateDetailActivity.composeAlternateContent(activity, text, index, composer2, intValue2);
                return v2;
        }
    }
}
