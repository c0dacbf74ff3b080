/*
 * Adapts MeFragment's static handlers to Kotlin's Function1. Each instance holds one fragment and
 * a case number, both fixed at construction. invoke casts its argument to the type that case
 * expects and returns whatever the handler returns.
 */
package com.ellerix.chatart.ui.setting;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellerix.core.entity.UiState;
import com.ellerix.core.utils.LanguageType;

import kotlin.jvm.functions.Function1;

// Routes MeFragment callbacks to the handler selected by caseId.
public final class MeFragmentDispatcher implements Function1 {
    /**
     * Picks the handler. Any value outside 0 to 11, including negative ones, falls through to
     * rateApp.
     */
    public final int caseId;
    public final MeFragment fragment;

    /**
     * The stored fragment goes to every handler as its first argument.
     */
    public MeFragmentDispatcher(MeFragment meFragment, int i) {
        this.caseId = i;
        this.fragment = meFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException at the cast. Case 0 needs a
        // LanguageType, case 5 a ConstraintLayout and case 11 a UiState, while cases 1 to 4, 6 to
        // 10 and the default need a LinearLayout.
        switch (this.caseId) {
            case 0:
                return MeFragment.onLanguageSelected(this.fragment, (LanguageType) obj);
            case 1:
                return MeFragment.openDiscordUrl(this.fragment, (LinearLayout) obj);
            case 2:
                return MeFragment.showAdsOrToast(this.fragment, (LinearLayout) obj);
            case 3:
                return MeFragment.showDiamondRules(this.fragment, (LinearLayout) obj);
            case 4:
                return MeFragment.openWidgetSettings(this.fragment, (LinearLayout) obj);
            case 5:
                return MeFragment.openWebDescribe(this.fragment, (ConstraintLayout) obj);
            case 6:
                return MeFragment.onRedeemClick(this.fragment, (LinearLayout) obj);
            case 7:
                return MeFragment.onBenefitsClick(this.fragment, (LinearLayout) obj);
            case 8:
                return MeFragment.openKeyboardSettings(this.fragment, (LinearLayout) obj);
            case 9:
                return MeFragment.showLanguageDialog(this.fragment, (LinearLayout) obj);
            case 10:
                return MeFragment.openUserCenter(this.fragment, (LinearLayout) obj);
            case 11:
                return MeFragment.toggleLoadingState(this.fragment, (UiState) obj);
            default:
                return MeFragment.rateApp(this.fragment, (LinearLayout) obj);
        }
    }
}
