/*
 * Lets one ActivityResultCallback class serve two MeFragment result handlers. caseId 0 goes to
 * onOutputLanguageResult and any other value goes to onUserCenterResult, each receiving the
 * fragment and the result cast to ActivityResult.
 */
package com.ellerix.chatart.ui.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Routes activity results to the MeFragment handler selected by caseId.
public final class MeFragmentResultHandler implements ActivityResultCallback {
    /**
     * Fixed at construction, so each registered callback keeps a single route.
     */
    public final int caseId;
    public final MeFragment fragment;

    public MeFragmentResultHandler(MeFragment meFragment, int i) {
        this.caseId = i;
        this.fragment = meFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                MeFragment.onOutputLanguageResult(this.fragment, (ActivityResult) obj);
                break;
            default:
                MeFragment.onUserCenterResult(this.fragment, (ActivityResult) obj);
                break;
        }
    }
}
