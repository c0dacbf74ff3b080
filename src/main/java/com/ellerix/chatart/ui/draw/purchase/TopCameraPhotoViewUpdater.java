/*
 * Calls one of three Compose functions again, using a value and two ints captured at construction
 * plus the Composer and int passed to invoke. Kind 0 treats value as an Integer count for the
 * diamond count view. Kind 1 treats it as a String for the festival purchase view. Any other kind
 * treats it as a PictureSelectUtils for the top camera photo view.
 */
package com.ellerix.chatart.ui.draw.purchase;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.utils.PictureSelectUtils;

import kotlin.jvm.functions.Function2;

public final class TopCameraPhotoViewUpdater implements Function2 {
    public final int kind;
    public final Object value;
    public final int changed;
    public final int defaults;

    /**
     * The three leading ints must be given as changed, defaults, kind, unlike the field order.
     * Swapping them still compiles, so a wrong order only shows up as the wrong branch or wrong
     * flags at runtime.
     */
    public TopCameraPhotoViewUpdater(int changed, int defaults, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Integer count = (Integer) value;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return DiamondPurchaseUiKt.rerunDiamondCountView(count, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    String text = (String) value;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return FestivalPurchaseUiKt.rerunFestivalPurchaseView(text, changed, defaults, composer, intValue);
                }
            default:
                {
                    PictureSelectUtils utils = (PictureSelectUtils) value;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return ImageSelectUiKt.rerunTopCameraPhotoView(utils, changed, defaults, composer, intValue);
                }
        }
    }
}
