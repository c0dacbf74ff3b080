/*
 * Listens to a PhotoView on the two-person screen for taps and scale changes. Each event is
 * forwarded, together with the stored activity and view binding, to DoublePeopleVideoActivity.
 * There is no classId, so each callback has exactly one target.
 */
package com.ellerix.chatart.ui.video.create;

import com.github.chrisbanes.photoview2.OnPhotoTapListener;
import com.github.chrisbanes.photoview2.OnScaleChangedListener;
import com.github.chrisbanes.photoview2.PhotoView;
import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleViewBinding;

public final class DoublePeoplePhotoListener implements OnPhotoTapListener, OnScaleChangedListener {
    public final DoublePeopleVideoActivity activity;
    public final ActivityAiVideoDoublePeopleViewBinding binding;

    public DoublePeoplePhotoListener(ActivityAiVideoDoublePeopleViewBinding activityAiVideoDoublePeopleViewBinding, DoublePeopleVideoActivity doublePeopleVideoActivity) {
        this.activity = doublePeopleVideoActivity;
        this.binding = activityAiVideoDoublePeopleViewBinding;
    }

    // Scale changed
    @Override
    public void a(float f, float f2, float f3) {
        DoublePeopleVideoActivity.onPhotoScaleChanged(this.activity, this.binding, f, f2, f3);
    }

    // Photo tapped
    @Override
    public void b(PhotoView photoView, float f, float f2) {
        DoublePeopleVideoActivity.onPhotoTapped(this.activity, this.binding, photoView, f, f2);
    }
}
