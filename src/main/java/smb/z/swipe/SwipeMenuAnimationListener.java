/*
 * Routes ValueAnimator frame updates to one of two static SwipeMenuLayout handlers, expand or
 * close as type selects, and passes the stored layout and the animator on every frame.
 */
package smb.z.swipe;

import android.animation.ValueAnimator;

public final class SwipeMenuAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which layout update is applied.
    public final int type;
    public final SwipeMenuLayout layout;

    public SwipeMenuAnimationListener(SwipeMenuLayout swipeMenuLayout, int type) {
        this.type = type;
        this.layout = swipeMenuLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        // Type 0 means expand; any other value means close.
        switch (this.type) {
            case 0:
                SwipeMenuLayout.onExpandAnimationUpdate(this.layout, valueAnimator);
                return;
            default:
                SwipeMenuLayout.onCloseAnimationUpdate(this.layout, valueAnimator);
                return;

        }
    }
}
