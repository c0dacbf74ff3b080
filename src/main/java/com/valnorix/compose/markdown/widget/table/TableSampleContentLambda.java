/*
 * Picks one of thirty two-argument functions by kind and forwards both arguments after casting
 * them. Kinds 0 to 25 call the numbered content functions of one singleton holder. Kinds 26 and 28
 * and the default call content from three other holders. Kind 27 is the only branch whose
 * arguments are not a Composer and an Integer. The class stores nothing but kind, so an instance
 * always forwards to the same function.
 */
package com.valnorix.compose.markdown.widget.table;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.compose.ComposableSingletons$VideoTemplateDialogKt;
import com.ellerix.chatart.ui.create.result.story.ReplyState;
import com.ellerix.chatart.ui.create.result.story.StoryResultUiKt;
import com.ellerix.chatart.ui.draw.halloween.ComposableSingletons$HalloweenGenerateRouteKt;
import com.ellerix.chatart.ui.draw.halloween.ui.ComposableSingletons$SelectImageDialogViewKt;

import kotlin.jvm.functions.Function2;

public final class TableSampleContentLambda implements Function2 {
    /**
     * Kinds 0 to 25 map to a function numbered one higher: kind 0 calls lambda_1, kind 9 calls
     * lambda_10, and kind 25 calls lambda_26.
     */
    public final int kind;

    public TableSampleContentLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The casts happen inline in each call, so an argument of the wrong type throws
        // ClassCastException before the target runs.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$TableSampleKt.lambda_1((Composer) p1, (Integer) p2);
            case 1:
                return ComposableSingletons$TableSampleKt.lambda_2((Composer) p1, (Integer) p2);
            case 2:
                return ComposableSingletons$TableSampleKt.lambda_3((Composer) p1, (Integer) p2);
            case 3:
                return ComposableSingletons$TableSampleKt.lambda_4((Composer) p1, (Integer) p2);
            case 4:
                return ComposableSingletons$TableSampleKt.lambda_5((Composer) p1, (Integer) p2);
            case 5:
                return ComposableSingletons$TableSampleKt.lambda_6((Composer) p1, (Integer) p2);
            case 6:
                return ComposableSingletons$TableSampleKt.lambda_7((Composer) p1, (Integer) p2);
            case 7:
                return ComposableSingletons$TableSampleKt.lambda_8((Composer) p1, (Integer) p2);
            case 8:
                return ComposableSingletons$TableSampleKt.lambda_9((Composer) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$TableSampleKt.lambda_10((Composer) p1, (Integer) p2);
            case 10:
                return ComposableSingletons$TableSampleKt.lambda_11((Composer) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$TableSampleKt.lambda_12((Composer) p1, (Integer) p2);
            case 12:
                return ComposableSingletons$TableSampleKt.lambda_13((Composer) p1, (Integer) p2);
            case 13:
                return ComposableSingletons$TableSampleKt.lambda_14((Composer) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$TableSampleKt.lambda_15((Composer) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$TableSampleKt.lambda_16((Composer) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$TableSampleKt.lambda_17((Composer) p1, (Integer) p2);
            case 17:
                return ComposableSingletons$TableSampleKt.lambda_18((Composer) p1, (Integer) p2);
            case 18:
                return ComposableSingletons$TableSampleKt.lambda_19((Composer) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$TableSampleKt.lambda_20((Composer) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$TableSampleKt.lambda_21((Composer) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$TableSampleKt.lambda_22((Composer) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$TableSampleKt.lambda_23((Composer) p1, (Integer) p2);
            case 23:
                return ComposableSingletons$TableSampleKt.lambda_24((Composer) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$TableSampleKt.lambda_25((Composer) p1, (Integer) p2);
            case 25:
                return ComposableSingletons$TableSampleKt.lambda_26((Composer) p1, (Integer) p2);
            case 26:
                return ComposableSingletons$VideoTemplateDialogKt.videoTemplateDialogContent((Composer) p1, (Integer) p2);
            case 27:
                // Kind 27 reverses the usual roles: p1 is cast to Integer and p2 to ReplyState, so
                // a caller using this kind must pass an Integer first, a ReplyState second, and no
                // Composer at all.
                return StoryResultUiKt.indexedReplyState((Integer) p1, (ReplyState) p2);
            case 28:
                return ComposableSingletons$HalloweenGenerateRouteKt.halloweenGenerateRouteContent((Composer) p1, (Integer) p2);
            // Any kind above 28 or below 0 lands here; for example, kind 40 calls the select-image
            // dialog content rather than failing.
            default:
                return ComposableSingletons$SelectImageDialogViewKt.selectImageDialogContent((Composer) p1, (Integer) p2);
        }
    }
}
