/*
 * One object serves four listener roles: an activity result, and taps, drags and scale changes on
 * a PhotoView. All four reach static handlers on the stored BindingActivity. Only the drag
 * callback looks at classId; the other three always cast the activity to CreateVideoActivity, so
 * for those roles it must be one.
 */
package com.ellerix.chatart.ui.video.create;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.chrisbanes.photoview2.OnPhotoTapListener;
import com.github.chrisbanes.photoview2.OnScaleChangedListener;
import com.github.chrisbanes.photoview2.OnViewDragListener;
import com.github.chrisbanes.photoview2.PhotoView;
import com.ellerix.core.base.BindingActivity;

public final class CreateVideoPhotoListener implements ActivityResultCallback, OnPhotoTapListener, OnViewDragListener, OnScaleChangedListener {
    public final int classId;
    /**
     * The field is held as the shared BindingActivity base type so that one listener type can
     * serve both CreateVideoActivity and DoublePeopleVideoActivity. Each callback casts it back to
     * the concrete activity.
     */
    public final BindingActivity activity;

    public CreateVideoPhotoListener(BindingActivity bindingActivity, int i) {
        this.classId = i;
        this.activity = bindingActivity;
    }

    // Scale changed
    @Override
    public void a(float f, float f2, float f3) {
        CreateVideoActivity.onPhotoScaleChanged((CreateVideoActivity) this.activity, f, f2, f3);
    }

    // Photo tapped
    @Override
    public void b(PhotoView photoView, float f, float f2) {
        CreateVideoActivity.onPhotoTapped((CreateVideoActivity) this.activity, photoView, f, f2);
    }

    // View dragged
    @Override
    public void c(float f, float f2) {
        // Drags go to CreateVideoActivity only for id 2. For every other id the activity must be a
        // DoublePeopleVideoActivity, or the cast throws ClassCastException.
        switch (this.classId) {
            case 2:
                CreateVideoActivity.onPhotoDragged((CreateVideoActivity) this.activity, f, f2);
                return;
            default:
                DoublePeopleVideoActivity.onPhotoDragged((DoublePeopleVideoActivity) this.activity, f, f2);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        CreateVideoActivity.onPictureResult((CreateVideoActivity) this.activity, (ActivityResult) obj);
    }
}
