/*
 * Binds a one-argument function and an int index into a no-argument function; invoke sends both,
 * unchanged, to one of six static targets chosen by kind and returns that target's result.
 */
package com.ellerix.chatart.compose;

import com.ellerix.chatart.ui.collect.CollectActivityKt;
import com.ellerix.chatart.ui.draw.halloween.ui.HalloweenListItemKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedActionFunction0 implements Function0 {
    public final int kind;
    public final Function1 function;
    /**
     * Forwarded as is with no range check here, so the target alone decides what an out-of-range
     * index does.
     */
    public final int index;

    /**
     * Parameter order is index, kind, function, so swapping the two ints silently picks another
     * target; for example new IndexedActionFunction0(3, 0, f) calls the VideoTemplateDialog target
     * with index 3.
     */
    public IndexedActionFunction0(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.function = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$4$lambda$3$lambda$0(this.function, this.index);
            case 1:
                return CollectActivityKt.CollectActivity$lambda$2$lambda$1$lambda$0(this.function, this.index);
            case 2:
                return HalloweenListItemKt.HalloweenStyleSelectRoute$lambda$3$lambda$1$lambda$0(this.function, this.index);
            // Kinds 2 and 3 reach two distinct HalloweenListItemKt methods whose names differ only
            // by the _0 suffix.
            case 3:
                return HalloweenListItemKt.HalloweenStyleSelectRoute$lambda$3$lambda$1$lambda$0_0(this.function, this.index);
            case 4:
                return FestivalVideoUiKt.FestivalVideoRoute$lambda$3$lambda$1$lambda$0(this.function, this.index);
            default:
                return HistoryVideoActivityKt.HistoryVideoActivityContent$lambda$4$lambda$3$lambda$0(this.function, this.index);
        }
    }
}
