/*
 * Holds the video-play layout's VideoView for callers. It observes no fields, so the base class is
 * given a field count of 0.
 */
package com.ellerix.feedback.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackActivityVideoPlayBinding extends ViewDataBinding {
  public final VideoView videoView;

  public FeedbackActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root,
      VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.videoView = videoView;
  }
}
