/*
 * Packs two Kotlin function bodies into one Function1 that holds a face style entry and an Android
 * Context. An integer fixed at construction picks the body. Variant 0 treats the argument as a
 * LazyGridScope and fills it through buildStyleGridItems. Any other value treats the argument as
 * an Integer and passes it to onStyleItemClick.
 */
package com.ellerix.chatart.ui.video.festival;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;

import kotlin.jvm.functions.Function1;

public final class FaceInfoGridLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ HalloweenStyleBean.FaceInfo info;

    /**
     * The face info comes first, then the Context, then the variant, which is not the order the
     * fields are declared in.
     */
    public /* synthetic */ FaceInfoGridLambda(HalloweenStyleBean.FaceInfo faceInfo, Context context, int i) {
        this.variant = i;
        this.info = faceInfo;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                Context context = this.context;
                HalloweenStyleBean.FaceInfo faceInfo = this.info;
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                return FestivalImagePageKt.buildStyleGridItems(faceInfo, context, LazyVerticalGrid);
            default:
                // Unboxing throws if the argument is null or not an Integer, so only variant 0 may
                // be given a grid scope.
                int intValue = ((Integer) obj).intValue();
                HalloweenStyleBean.FaceInfo faceInfo2 = this.info;
                Context context2 = this.context;
                return FestivalImagePageKt.onStyleItemClick(faceInfo2, context2, intValue);
        }
    }
}
