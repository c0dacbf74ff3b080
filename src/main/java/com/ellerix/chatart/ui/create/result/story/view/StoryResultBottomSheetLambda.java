/*
 * Stores the arguments for one of two composable calls and replays them with the Composer and
 * boxed change mask supplied on invoke. The constructor signature picks the branch. The one taking
 * a VideoModel fixes variant 1 and renders VideoModelDialogKt.videoModelDialog, and the one taking
 * two Function0 values fixes variant 0 and renders BottomInputViewKt.invokeBottomInputView. All
 * other arguments are forwarded unchanged.
 */
package com.ellerix.chatart.ui.create.result.story.view;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.chatart.ui.video.dialog.VideoModelDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultBottomSheetLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed Object because it holds a VideoModel under variant 1 and a Function0 under variant 0;
     * each branch casts it back to the type its constructor stored.
     */
    public final Object callback;
    public final Function0 outPut;
    public final int katanaFlag;
    public final int ajaxFlag;

    public StoryResultBottomSheetLambda(boolean firstFlag, boolean secondFlag, HomeStyleInfoBean.VideoModel videoModel, Function0 outPut, int katanaFlag, int ajaxFlag) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = videoModel;
        this.outPut = outPut;
        this.katanaFlag = katanaFlag;
        this.ajaxFlag = ajaxFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    // Here outPut is passed before callback, whereas the variant 1 call puts the
                    // stored object ahead of outPut.
                    return BottomInputViewKt.invokeBottomInputView(firstFlag, secondFlag, outPut, callback, katanaFlag, ajaxFlag, composer, changed);
                }
            default:
                {
                    HomeStyleInfoBean.VideoModel videoModel = (HomeStyleInfoBean.VideoModel) this.callback;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return VideoModelDialogKt.videoModelDialog(firstFlag, secondFlag, videoModel, outPut, katanaFlag, ajaxFlag, composer, changed);
                }
        }
    }

    public StoryResultBottomSheetLambda(boolean firstFlag, boolean secondFlag, Function0 outPut, Function0 callback, int katanaFlag, int ajaxFlag) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.outPut = outPut;
        this.callback = callback;
        this.katanaFlag = katanaFlag;
        this.ajaxFlag = ajaxFlag;
    }
}
