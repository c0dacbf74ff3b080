/*
 * Routes one three-argument call to one of several static targets, chosen by the id fixed at
 * construction, so one Function3 type serves callbacks for chat collection, collect detail,
 * Halloween list items, video classification, festival video and coroutine mutex and semaphore
 * code. The stored receiver is passed first and the three invoke arguments follow, each cast to
 * the type its target takes. Neither field changes after construction, so an instance always calls
 * the same target.
 */
package com.ellerix.chatart.ui.collect.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.ellerix.chatart.entity.old.ChatCollect;
import com.ellerix.chatart.ui.collect.detail.CollectDetailActivity;
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases;
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;
import com.ellerix.chatart.ui.draw.halloween.ui.HalloweenListItemKt;
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoViewModel;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ChatCollectDispatcher3 implements Function3 {
    /**
     * Selects the target in invoke; 0 through 8 each pick one case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int functionId;
    /**
     * Must be of the type the chosen case casts it to, otherwise invoke fails with a
     * ClassCastException.
     */
    public final Object receiver;

    public ChatCollectDispatcher3(Object receiver, int functionId) {
        this.functionId = functionId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.functionId) {
            case 0:
                // For example, an instance built with a ChatCollectFragment and id 0, invoked with
                // (1, collect, 2), returns onUpdateToggled$lambda$17(fragment, 1, collect, 2).
                return ChatCollectFragment.onUpdateToggled$lambda$17((ChatCollectFragment) this.receiver, (Integer) obj, (ChatCollect) obj2, (Integer) obj3);
            case 1:
                return CollectDetailActivity.initObserve$lambda$10((CollectDetailActivity) this.receiver, (Integer) obj, (ChatCollect) obj2, (Integer) obj3);
            case 2:
                return HalloweenListItemKt.FreeTrialStyleItem$lambda$6(((FreeTrialCases) this.receiver), (LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return HalloweenListItemKt.StyleTitleItem$lambda$5(((HalloweenStyleBean.FaceInfo) this.receiver), (LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return VideoClassificationActivity.observeVm$lambda$17((VideoClassificationActivity) this.receiver, (Integer) obj, (Integer) obj2, (String) obj3);
            case 5:
                return FestivalVideoUiKt.onCollectToggled((FestivalVideoViewModel) this.receiver, (Integer) obj, (Integer) obj2, (String) obj3);
            case 6:
                return FestivalDialog1Kt.buildDialogHeroContent$lambda$1((State) this.receiver, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                // Here and in case 8 the second argument is passed on without a cast.
                return CancellableContinuationImpl.a((Function1) this.receiver, (Throwable) obj, obj2, (CoroutineContext) obj3);
            case 8:
                return MutexImpl.c((MutexImpl) this.receiver, (SelectInstance) obj, obj2, obj3);
            default:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.receiver, (Throwable) obj, (Unit) obj2, (CoroutineContext) obj3);
        }
    }
}
