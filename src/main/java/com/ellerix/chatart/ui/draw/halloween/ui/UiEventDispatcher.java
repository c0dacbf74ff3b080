/*
 * Gathers thirty stateless one-argument handlers from several screens and view models behind one
 * Function1 class, selected by the int set at construction. invoke casts its argument to the type
 * the chosen handler takes and returns that handler's result. The handlers come in three shapes:
 * view clicks taking an ImageView, LinearLayout or View; error handlers taking an ApiException;
 * and value handlers taking an event, a grid span scope, an Integer, a DiamondSku or a ChatState.
 * The instance holds only the variant, so it can be reused freely.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.ellerix.chatart.entity.old.ChatState;
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateClickEvent;
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;
import com.ellerix.chatart.ui.draw.result.DrawResultActivity;
import com.ellerix.chatart.ui.home.HomeViewModel;
import com.ellerix.chatart.ui.keyboard.service.KeyBoardServiceViewModel;
import com.ellerix.chatart.ui.main.MainViewModel;
import com.ellerix.chatart.ui.scene.SceneActivity;
import com.ellerix.chatart.ui.search.SearchViewModel;
import com.ellerix.chatart.ui.setting.MeFragment;
import com.ellerix.chatart.ui.setting.SettingViewModel;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class UiEventDispatcher implements Function1 {
    /**
     * Only 0 to 28 map to distinct handlers; any other value calls
     * SettingViewModel.onActionViewClick.
     */
    public final int variant;

    public UiEventDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return StyleImageGenerateResultKt.onPreviewClickEvent((HalloweenGenerateClickEvent) obj);
            case 1:
                // Unlike the other cases, this one takes a LazyGridItemSpanScope, which lets it
                // serve as a grid span callback.
                return StyleImageGenerateTimeoutKt.styleImageGenerateTimeoutItemSpan((LazyGridItemSpanScope) obj);
            case 2:
                // Cases 2 to 4 pass the boxed Integer or the sku without unboxing, so a null
                // argument reaches the target unchanged.
                return StyleImageGeneratingKt.ignoreInt((Integer) obj);
            case 3:
                return DiamondPurchaseUiKt.ignoreSelectPayTypeIndex((Integer) obj);
            case 4:
                return DiamondPurchaseUiKt.ignoreSkuSelection((DiamondListBean.DiamondSku) obj);
            case 5:
                return DrawResultActivity.onImageViewClick((ImageView) obj);
            case 6:
                // Cases 6 to 8, 10 to 20 and 22 each route an ApiException to a distinct handler
                // on HomeViewModel, MainViewModel or SearchViewModel. Picking the wrong variant
                // sends the error to another handler without any failure.
                return HomeViewModel.onRequestError((ApiException) obj);
            case 7:
                return HomeViewModel.onFetchError((ApiException) obj);
            case 8:
                return HomeViewModel.onLoadError((ApiException) obj);
            case 9:
                return KeyBoardServiceViewModel.onChatStateChanged((ChatState) obj);
            case 10:
                return MainViewModel.onRequestError((ApiException) obj);
            case 11:
                return MainViewModel.onFetchError((ApiException) obj);
            case 12:
                return MainViewModel.onLoadError((ApiException) obj);
            case 13:
                return MainViewModel.onSyncError((ApiException) obj);
            case 14:
                return MainViewModel.onQueryError((ApiException) obj);
            case 15:
                return MainViewModel.onUpdateError((ApiException) obj);
            case 16:
                return MainViewModel.onCheckError((ApiException) obj);
            case 17:
                return MainViewModel.onReportError((ApiException) obj);
            case 18:
                return MainViewModel.onConfigError((ApiException) obj);
            case 19:
                return MainViewModel.onLoginError((ApiException) obj);
            case 20:
                return MainViewModel.onRefreshError((ApiException) obj);
            case 21:
                // Cases 21, 24 and 25 cast to LinearLayout and throw ClassCastException for any
                // other view type, while cases 23 and 26 to 28 accept any View.
                return SceneActivity.onLayoutClick((LinearLayout) obj);
            case 22:
                return SearchViewModel.onSearchError((ApiException) obj);
            case 23:
                return SearchViewModel.onViewClick((View) obj);
            case 24:
                return MeFragment.onLayoutClick((LinearLayout) obj);
            case 25:
                return MeFragment.onSecondaryLayoutClick((LinearLayout) obj);
            case 26:
                return SettingViewModel.onViewClick((View) obj);
            case 27:
                return SettingViewModel.onItemViewClick((View) obj);
            case 28:
                return SettingViewModel.onOptionViewClick((View) obj);
            default:
                return SettingViewModel.onActionViewClick((View) obj);
        }
    }
}
