/*
 * Holds callbacks that need no captured object. invoke sends its one argument, cast according to
 * classId, to static handlers for API errors, Long values from the inspiration layout,
 * linear-layout setup, a graphics layer and ignored picture results across the video-creation
 * screens.
 */
package com.ellerix.chatart.ui.video.create;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ellerix.chatart.ui.video.ui.CreateVideoLinearLayout;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class VideoCallbackDispatcher implements Function1 {
    public final int classId;

    public VideoCallbackDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 3 and 4 take an ApiException; 1 and 2 take a Long; 5 takes a
        // CreateVideoLinearLayout; 8 takes a GraphicsLayerScope; and 6, 7 and every other id take
        // a String. A value of another type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return CreateVideoViewModel$getDisplayAssets$1.handleDisplayAssetsError((ApiException) obj);
            case 1:
                return InspirationLayoutKt$InspirationItemView$3$1.handleItemValue((Long) obj);
            case 2:
                return InspirationLayoutKt$InspirationLayout$2$1.handleLayoutValue((Long) obj);
            case 3:
                return AiVideoViewModel.shouldSuppressUserSettingError((ApiException) obj);
            case 4:
                return AiVideoViewModel.shouldSuppressStyleInfoError((ApiException) obj);
            case 5:
                return CreateVideoActivity.configureLinearLayout((CreateVideoLinearLayout) obj);
            case 6:
                return CreateVideoActivity.ignorePictureCallback((String) obj);
            case 7:
                return DoublePeopleVideoActivity.ignorePictureCallback((String) obj);
            case 8:
                return InspirationLayoutKt.applyGraphicsLayer((GraphicsLayerScope) obj);
            default:
                return OnePeopleVideoActivity.ignorePictureCallback((String) obj);
        }
    }
}
