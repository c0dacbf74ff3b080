/*
 * Carries one value and a selector as a no-argument Kotlin function. Kind 0 treats the value as a
 * Function0 and passes it to runConfirmAction, and any other value treats it as a String for
 * toSpannableText.
 */
package com.ellerix.chatart.ui.create.result;

import kotlin.jvm.functions.Function0;

public final class IndexedValueHolder implements Function0 {
    public final int kind;
    // Type of value depends on kind
    public final Object value;

    public IndexedValueHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CreateResultActivity.runConfirmAction((Function0) value);
            default:
                return CreateResultActivity.toSpannableText((String) value);
        }
    }
}
