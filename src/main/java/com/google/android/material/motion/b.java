/*
 * Routes each frame of a ValueAnimator to one of eight targets, chosen by the integer given at
 * construction. Each instance holds one target object and one selector. On every frame,
 * onAnimationUpdate casts the target to the type that selector expects. It then either applies the
 * animated value itself or hands the animator to a static update helper. Each selector must be
 * paired with a target of the matching type, or the cast fails on the first frame.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.ellerix.chatart.ui.video.ui.ToggleSwitchView;
import com.ellerix.chatart.utils.SplashScreenController;
import com.ellerix.chatart.widget.AiLoadingDrawable;
import com.ellerix.snapsolve.ui.take.TakePhotoActivity;
import com.ellerix.snapsolve.widget.CropView;
import com.ellerix.snapsolve.widget.NewCropView;

public final class b implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selector fixed at construction: 0 to 6 pick a named case, and any other value picks the
     * default branch.
     */
    public final int a;
    /**
     * Target, stored untyped and cast per frame to the type that the selector's branch requires.
     */
    public final Object b;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The type index selects which target receives the animation update.
        switch (this.a) {
            // Reads the animated value as a Float, so this instance needs a float animator; an int
            // animator would throw ClassCastException here.
            case 0:
                ((ClippableRoundedCornerLayout) this.b).updateCornerRadius((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                ((DrawerLayout) this.b).setScrimColor(ColorUtils.e(-1728053248, AnimationUtils.c(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction())));
                return;
            case 2:
                ToggleSwitchView.applyAnimationUpdate((ToggleSwitchView) this.b, valueAnimator);
                return;
            case 3:
                SplashScreenController.applyAnimationUpdate((View) this.b, valueAnimator);
                return;
            case 4:
                AiLoadingDrawable.applyAnimationUpdate((AiLoadingDrawable) this.b, valueAnimator);
                return;
            case 5:
                TakePhotoActivity.smoothZoomUpdate((CameraControl) this.b, valueAnimator);
                return;
            case 6:
                CropView.onRotationAnimationUpdate((CropView) this.b, valueAnimator);
                return;
            // Every selector outside 0 to 6, including negative ones, ends up here.
            default:
                NewCropView.applyAnimationUpdate((NewCropView) this.b, valueAnimator);
                return;
        }
    }

    /**
     * Target comes first and selector second, the reverse of the field order.
     */
    public b(Object target, int i) {
        this.a = i;
        this.b = target;
    }
}
