/*
 * Packs up to three captured objects into a one-argument function. Its invoke casts them to the
 * types the target chosen by kind needs and passes the call's own argument last. That argument is
 * a grid scope for the grid cases, a DisposableEffectScope, an Integer for the tab cases,
 * LayoutCoordinates, an ApiException, a Throwable or an ImageView. The fields have no fixed type,
 * since each case decides what source, extra and callback must hold.
 */
package com.ellerix.chatart.ui.video.classification;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ellerix.chatart.ui.video.compose.ExoPlayerComposableKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoPageKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyRouteKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel;
import com.ellerix.chatart.ui.video.ui.IntelligentGifPlayerKt;
import com.ellerix.chatart.widget.view.GlideImageLoaderKt;
import com.ellerix.core.ext.CoroutineScopeExtKt;
import com.ellerix.core.network.ApiException;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class LazyScopeBuilder implements Function1 {
    // Selects which function the call is forwarded to
    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object callback;

    /**
     * The caller must store objects that match the casts of the chosen case. A mismatch only shows
     * up as ClassCastException when invoke runs.
     */
    public LazyScopeBuilder(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
        this.callback = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VideoClassificationActivityKt.buildVideoItemsGrid((List) this.source, (Function3) this.extra, (Function1) this.callback, (LazyStaggeredGridScope) obj);
            case 1:
                return ExoPlayerComposableKt.attachPlayerListenerSimple((ExoPlayer) this.source, (LifecycleOwner) this.extra, (Function0) this.callback, (DisposableEffectScope) obj);
            case 2:
                return ImageSelectUiKt.onTabSelected((Function1) this.callback, (CoroutineScope) this.source, (PagerState) this.extra, (Integer) obj);
            case 3:
                // In this case callback holds a Context, not a function.
                return FestivalVideoPageKt.buildVideoGrid((List) this.source, (Function3) this.extra, (Context) this.callback, (LazyStaggeredGridScope) obj);
            case 4:
                // Here callback comes before extra in the call, unlike case 0. With source items,
                // extra f and callback g, the history grid receives (items, g, f, scope).
                return AllHistoryRouteKt.buildHistoryGrid((List) this.source, (Function1) this.callback, (Function1) this.extra, (LazyGridScope) obj);
            case 5:
                return HistoryVideoActivityKt.selectTab((CoroutineScope) this.source, (MutableIntState) this.extra, (PagerState) this.callback, (Integer) obj);
            case 6:
                return RecentlyRouteKt.buildRecentlyItems((State) this.source, (RecentlyViewModel) this.extra, (Function1) this.callback, (LazyStaggeredGridScope) obj);
            case 7:
                // The MutableState kept in extra is passed third, after callback.
                return IntelligentGifPlayerKt.onPlayerPositioned((Density) this.source, (Function1) this.callback, (MutableState) this.extra, (LayoutCoordinates) obj);
            case 8:
                return CoroutineScopeExtKt.handleApiError((CoroutineScope) this.source, (Function1) this.callback, (Function3) this.extra, (ApiException) obj);
            case 9:
                return TasksKt.a((CancellationTokenSource) this.source, (Deferred) this.extra, (TaskCompletionSource) this.callback, (Throwable) obj);
            default:
                {
                    // The default branch serves every kind above 9 or below 0. Source is forwarded
                    // as a plain Object with no cast.
                    String url = (String) this.extra;
                    Context context = (Context) this.callback;
                    ImageView view = (ImageView) obj;
                    return GlideImageLoaderKt.loadImage(this.source, url, context, view);
                }
        }
    }

    /**
     * Unlike the first constructor, kind is the last argument here. The Function1 goes into
     * callback and obj2 goes into extra, so argument order must not be copied from one constructor
     * to the other.
     */
    public LazyScopeBuilder(Object obj, Function1 function1, Object obj2, int i) {
        this.kind = i;
        this.source = obj;
        this.callback = function1;
        this.extra = obj2;
    }

    /**
     * Sets kind to 2, the tab selection case, and stores the function, scope and pager state in
     * the fields that case casts them from.
     */
    public LazyScopeBuilder(Function1 function1, CoroutineScope coroutineScope, PagerState pagerState) {
        this.kind = 2;
        this.callback = function1;
        this.source = coroutineScope;
        this.extra = pagerState;
    }
}
