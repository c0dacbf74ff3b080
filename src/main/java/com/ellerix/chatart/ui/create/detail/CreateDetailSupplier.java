/*
 * Exposes two no-argument actions of the activity as a Function0: the kind set at construction
 * picks runPrimaryAction for 0 and runSecondaryAction otherwise, and the action's result is
 * returned.
 */
package com.ellerix.chatart.ui.create.detail;

import kotlin.jvm.functions.Function0;

public final class CreateDetailSupplier implements Function0 {
    public final int kind;
    public final CreateDetailActivity activity;

    public CreateDetailSupplier(CreateDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object v = CreateDetailActivity.runPrimaryAction(activity);
                return v;
            default:
                Object v2 = CreateDetailActivity.runSecondaryAction(activity);
                return v2;
        }
    }
}
