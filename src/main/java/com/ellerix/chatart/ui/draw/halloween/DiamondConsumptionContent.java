/*
 * Two-argument Compose callback that redraws a bottom bar. invoke casts its arguments to a
 * Composer and an Integer flags value and forwards them, with the captured fields, to one of three
 * composable functions picked by kind. The first constructor sets kind 2 and captures a text and a
 * Modifier for the video-extend bar. The second takes kind from its caller and captures a
 * DiamondConsumption and a Function0 for the Halloween bar, which is updated for kind 0 and
 * recomposed for kind 1.
 */
package com.ellerix.chatart.ui.draw.halloween;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DiamondConsumptionContent implements Function2 {

    public final int kind;

    public final Object data;

    public final int dirty;

    /**
     * Holds a Modifier when kind is 2 and a Function0 otherwise; data likewise holds a String or a
     * DiamondConsumption.
     */
    public final Object extra;

    public final boolean checked;

    public final int changed;

    public final int count;

    public DiamondConsumptionContent(int count, String text, Modifier modifier, boolean checked, int i, int i2) {
        this.kind = 2;
        this.count = count;
        this.data = text;
        this.extra = modifier;
        this.checked = checked;
        this.changed = i;
        this.dirty = i2;
    }

    /**
     * kind comes from i3. A value other than 0 or 1 sends invoke to the default branch, whose
     * String cast throws ClassCastException on a non-null DiamondConsumption.
     */
    public DiamondConsumptionContent(int count, HalloweenStyleBean.DiamondConsumption diamondConsumption, boolean checked, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.count = count;
        this.data = diamondConsumption;
        this.checked = checked;
        this.extra = function0;
        this.changed = i;
        this.dirty = i2;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        Object updateVideoExtendAiBottomBar;
        switch (this.kind) {
            case 0: {
                updateVideoExtendAiBottomBar = HalloweenGenerateRouteKt.updateBottomBarView(this.count, (HalloweenStyleBean.DiamondConsumption) this.data, this.checked, (Function0) this.extra, this.changed, this.dirty, (Composer) composer, (Integer) flags);
                break;
            }
            case 1: {
                updateVideoExtendAiBottomBar = HalloweenGenerateRouteKt.recomposeBottomBarView(this.count, (HalloweenStyleBean.DiamondConsumption) this.data, this.checked, (Function0) this.extra, this.changed, this.dirty, (Composer) composer, (Integer) flags);
                break;
            }
            default: {
                updateVideoExtendAiBottomBar = VideoExtendUiKt.updateVideoExtendAiBottomBar(this.count, (String) this.data, (Modifier) this.extra, this.checked, this.changed, this.dirty, (Composer) composer, (Integer) flags);
                break;
            }
        }
        return updateVideoExtendAiBottomBar;
    }
}
