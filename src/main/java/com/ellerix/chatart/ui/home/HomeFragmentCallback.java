/*
 * Adapts HomeFragment's static handlers to Kotlin's one-argument function type. Each instance
 * stores a fragment and a kind, and invoke casts its argument and forwards both to the handler
 * that kind selects, returning that handler's Unit. One class thus serves view binders, click
 * handlers and the UI-state observer.
 */
package com.ellerix.chatart.ui.home;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.chatart.ui.main.bean.PopupMessageBean;
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.core.entity.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentCallback implements Function1 {
    /**
     * Kinds 0 to 13 pick one handler each; any other value falls through to onStyleItemClick.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // The argument must match the cast for the chosen kind; a view of another type
                // throws ClassCastException.
                unit = HomeFragment.bindTitleView(this.fragment, (TextView) obj);
                break;
            case 1:
                unit = HomeFragment.bindImageView(this.fragment, (ImageView) obj);
                break;
            case 2:
                unit = HomeFragment.onPopupItemClick(this.fragment, (PopupMessageBean.Item) obj);
                break;
            case 3:
                unit = HomeFragment.bindRowLayout(this.fragment, (LinearLayout) obj);
                break;
            case 4:
                unit = HomeFragment.bindIconView(this.fragment, (ImageView) obj);
                break;
            case 5:
                unit = HomeFragment.bindLabelView(this.fragment, (TextView) obj);
                break;
            case 6:
                unit = HomeFragment.bindButtonView(this.fragment, (ImageButton) obj);
                break;
            case 7:
                unit = HomeFragment.bindContainerView(this.fragment, (LinearLayout) obj);
                break;
            case 8:
                unit = HomeFragment.onUiStateChanged(this.fragment, (UiState) obj);
                break;
            case 9:
                unit = HomeFragment.bindActionButton(this.fragment, (ImageButton) obj);
                break;
            case 10:
                unit = HomeFragment.bindAvatarView(this.fragment, (ImageView) obj);
                break;
            case 11:
                unit = HomeFragment.onInfoClick(this.fragment, (HomeStyleInfoBean.Style.Info) obj);
                break;
            case 12:
                unit = HomeFragment.onInfoLongClick(this.fragment, (HomeStyleInfoBean.Style.Info) obj);
                break;
            case 13:
                // Integer arguments are unboxed, so a null here throws NullPointerException; for
                // example kind 13 with 2 calls onFeatureItemClick(fragment, 2).
                unit = HomeFragment.onFeatureItemClick(this.fragment, ((Integer) obj).intValue());
                break;
            default:
                unit = HomeFragment.onStyleItemClick(this.fragment, ((Integer) obj).intValue());
                break;
        }
        return unit;
    }

    /**
     * The fragment comes first and the kind second, the reverse of the field order.
     */
    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
