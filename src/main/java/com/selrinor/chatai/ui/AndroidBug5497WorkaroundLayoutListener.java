/*
 * Global layout listener whose callback does nothing on any layout pass.
 */
package com.selrinor.chatai.ui;

import android.view.ViewTreeObserver;

class AndroidBug5497WorkaroundLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {




    @Override
    public final void onGlobalLayout() {
    }


}
