/*
 * Click handler for the two-person video screen that also carries the screen's view binding.
 * invoke forwards the activity, the binding and the clicked view to one of three static
 * DoublePeopleVideoActivity methods, chosen by classId. Passing the binding lets those methods
 * reach the layout's views directly.
 */
package com.ellerix.chatart.ui.video.create;

import android.widget.ImageView;
import android.widget.TextView;

import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleViewBinding;

import kotlin.jvm.functions.Function1;

public final class DoublePeopleBindingHandler implements Function1 {
    public final int classId;
    public final DoublePeopleVideoActivity activity;
    public final ActivityAiVideoDoublePeopleViewBinding binding;

    public DoublePeopleBindingHandler(DoublePeopleVideoActivity doublePeopleVideoActivity, ActivityAiVideoDoublePeopleViewBinding activityAiVideoDoublePeopleViewBinding, int i) {
        this.classId = i;
        this.activity = doublePeopleVideoActivity;
        this.binding = activityAiVideoDoublePeopleViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a TextView, and id 1 and every other id expect an ImageView; any other type
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return DoublePeopleVideoActivity.onGenerateClick(this.activity, this.binding, (TextView) obj);
            case 1:
                return DoublePeopleVideoActivity.selectLeftImage(this.activity, this.binding, (ImageView) obj);
            default:
                return DoublePeopleVideoActivity.selectSoloImage(this.activity, this.binding, (ImageView) obj);
        }
    }
}
