/*
 * Binds one classification item, two Function0 callbacks and an int. On invoke it passes them,
 * with the supplied Composer and int, to one of two item-card composables chosen by kind.
 */
package com.ellerix.chatart.ui.video.classification;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.festival.FestivalVideoPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClassificationItemComposable implements Function2 {
    // Selects which composable the call is forwarded to
    public final int kind;
    public final VideoClassificationBean.VideoClassificationBeanItem item;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    /**
     * The final int sets kind and the one before it sets changed. So (item, a, b, 3, 0) stores
     * changed 3 and selects the classification activity's card.
     */
    public ClassificationItemComposable(VideoClassificationBean.VideoClassificationBeanItem videoClassificationBeanItem, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.item = videoClassificationBeanItem;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return VideoClassificationActivityKt.updateItemCard(this.item, this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
            // Every kind other than 0 goes to the festival page's card, not only kind 1.
            default:
                return FestivalVideoPageKt.updateItemCard(this.item, this.primaryAction, this.secondaryAction, this.changed, composer, intValue);
        }
    }
}
