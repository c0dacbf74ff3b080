/*
 * Wraps a no-argument function and a kind number as another no-argument function; invoke hands the
 * wrapped function to one of six static targets in the compose helpers, picked by kind, and
 * returns that target's result.
 */
package com.ellerix.chatart.compose;

import kotlin.jvm.functions.Function0;

public final class ComposeActionFunction0 implements Function0 {
    public final int kind;
    public final Function0 function;

    public ComposeActionFunction0(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 each select one target, while a value outside that range, including a
        // negative one, reaches the last target rather than failing.
        switch (this.kind) {
            case 0:
                return DiamondViewKt.MimicStartFactory$lambda$9$lambda$8$lambda$3$lambda$2$lambda$0(this.function);
            case 1:
                return GradientBottomViewKt.bgBottomView$lambda$2$lambda$1$lambda$0(this.function);
            case 2:
                return PlainLayoutKt.PlainLayout$lambda$7$lambda$5$lambda$4$lambda$3$lambda$2(this.function);
            case 3:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$5$lambda$3$lambda$2(this.function);
            case 4:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$5$lambda$3(this.function);
            default:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$4$lambda$3(this.function);
        }
    }
}
