/*
 * Window-insets listener with no state of its own. It hands each view and insets pair to
 * CreateVideoActivity.applyWindowInsets and returns the insets that method produces.
 */
package com.ellerix.chatart.ui.video.create;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CreateVideoInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CreateVideoActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
