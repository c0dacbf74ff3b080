/*
 * Adapts a DrawRecord.PicUrl into a Kotlin two-argument function that takes a Compose Composer and
 * an int, so one class can stand for two composable content lambdas. The variant chosen at
 * construction picks PictureAdapter's or RecordAdapter's picUrlContent.
 */
package com.ellerix.chatart.ui.draw.adapter;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.entity.old.DrawRecord;

import kotlin.jvm.functions.Function2;

public final class PicUrlComposable implements Function2 {
    public final int variant;
    public final DrawRecord.PicUrl picUrl;

    public PicUrlComposable(DrawRecord.PicUrl picUrl, int variant) {
        this.variant = variant;
        this.picUrl = picUrl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 selects PictureAdapter; any other value, such as 1 or -1, falls through to
        // RecordAdapter.
        switch (variant) {
            case 0:
                return PictureAdapter.picUrlContent(this.picUrl, composer, intValue);
            default:
                return RecordAdapter.picUrlContent(this.picUrl, composer, intValue);
        }
    }
}
