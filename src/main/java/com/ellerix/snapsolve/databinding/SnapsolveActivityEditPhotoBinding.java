/*
 * Declares the typed view references for the edit-photo layout. The constructor assigns each one
 * once, and the Impl subclass calls that constructor with views the mapper found by binding index.
 */
package com.ellerix.snapsolve.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.snapsolve.widget.CropView;
import com.ellerix.snapsolve.widget.FrameOverlayView;

public abstract class SnapsolveActivityEditPhotoBinding extends ViewDataBinding {
  /**
   * The non-null contract on these fields depends on the mapper casting the right binding slot for
   * each view.
   */
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView boxSelectTv;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final ImageView imageBottomRight;

  @NonNull
  public final ImageView scanLineIv;

  @NonNull
  public final LinearLayout controlsLayout;

  public SnapsolveActivityEditPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageTop, TextView boxSelectTv, ImageView imageLeft,
      ImageView imageRight, CropView cropView, FrameOverlayView overlayView,
      ImageView imageBottomLeft, ImageView imageBottomRight, ImageView scanLineIv,
      LinearLayout controlsLayout) {
    // The 0 is the number of observed local fields. There are none, which matches the Impl's
    // onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.imageTop = imageTop;
    this.boxSelectTv = boxSelectTv;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.cropView = cropView;
    this.overlayView = overlayView;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.scanLineIv = scanLineIv;
    this.controlsLayout = controlsLayout;
  }
}
