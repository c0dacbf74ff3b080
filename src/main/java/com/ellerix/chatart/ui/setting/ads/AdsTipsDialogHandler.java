/*
 * Routes one Kotlin one-argument callback to either of two AdsTipsDialog static actions, chosen by
 * the int fixed at construction, passing the dialog and the clicked TextView.
 */
package com.ellerix.chatart.ui.setting.ads;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

// Click callback shared by the dialog's buttons; the action id selects the target
public final class AdsTipsDialogHandler implements Function1 {
    public final int action;
    public final AdsTipsDialog dialog;

    public AdsTipsDialogHandler(AdsTipsDialog adsTipsDialog, int i) {
        this.action = i;
        this.dialog = adsTipsDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects dismissAndNotify; every other value opens the interstitial ads.
        switch (this.action) {
            case 0:
                return AdsTipsDialog.dismissAndNotify(this.dialog, (TextView) obj);
            default:
                return AdsTipsDialog.openInterstitialAds(this.dialog, (TextView) obj);
        }
    }
}
