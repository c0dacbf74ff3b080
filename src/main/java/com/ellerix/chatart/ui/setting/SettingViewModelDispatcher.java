/*
 * Adapts three SettingViewModel click handlers to Function1. Each instance carries the view model
 * and a case number, and invoke passes both to the chosen handler, with the argument cast to View.
 */
package com.ellerix.chatart.ui.setting;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Routes view clicks to the SettingViewModel handler selected by caseId.
public final class SettingViewModelDispatcher implements Function1 {
    public final int caseId;
    public final SettingViewModel viewModel;

    public SettingViewModelDispatcher(SettingViewModel settingViewModel, int i) {
        this.caseId = i;
        this.viewModel = settingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 pick the two explain handlers. Any other value, including negative ones, reaches
        // onShareLayoutClick.
        switch (this.caseId) {
            case 0:
                return SettingViewModel.onModelExplainClick(this.viewModel, (View) obj);
            case 1:
                return SettingViewModel.onOutputLanguageExplainClick(this.viewModel, (View) obj);
            default:
                return SettingViewModel.onShareLayoutClick(this.viewModel, (View) obj);
        }
    }
}
