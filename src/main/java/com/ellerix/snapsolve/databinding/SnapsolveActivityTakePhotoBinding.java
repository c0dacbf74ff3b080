/*
 * Holds the typed views of the take-photo layout: the camera preview, the crop and overlay
 * widgets, the title bar and the controls. The constructor stores the 17 views handed over by the
 * Impl subclass, which receives them from the mapper by binding index.
 */
package com.ellerix.snapsolve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.snapsolve.widget.NewCropView;
import com.ellerix.snapsolve.widget.NewFrameOverlayView;

public abstract class SnapsolveActivityTakePhotoBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. The non-null annotation depends on the
   * mapper casting the right slot for each view.
   */
  @NonNull
  public final ImageView albumIv;

  @NonNull
  public final TextView boxSelectTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final NewCropView cropView;

  @NonNull
  public final FrameLayout takeLayout;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final NewFrameOverlayView overlayView;

  /**
   * PreviewView comes from the CameraX view library; no binding expression in this layout touches
   * it.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ImageView saveBt;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final ImageView scanLineIv;

  @NonNull
  public final ImageView takeIv;

  @NonNull
  public final ImageView takeAreaIv;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final LinearLayout titleBar;

  public SnapsolveActivityTakePhotoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView albumIv, TextView boxSelectTv, ImageView closeIv,
      NewCropView cropView, FrameLayout takeLayout, ImageView flashIv,
      LinearLayout hintLayout, TextView hintTv, NewFrameOverlayView overlayView,
      PreviewView preview, ImageView saveBt, TextView scaleTv,
      ImageView scanLineIv, ImageView takeIv, ImageView takeAreaIv,
      RelativeLayout editLayout, LinearLayout titleBar) {
    // The 0 is the number of observed local fields, matching the Impl's onFieldChange, which
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.albumIv = albumIv;
    this.boxSelectTv = boxSelectTv;
    this.closeIv = closeIv;
    this.cropView = cropView;
    this.takeLayout = takeLayout;
    this.flashIv = flashIv;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.overlayView = overlayView;
    this.preview = preview;
    this.saveBt = saveBt;
    this.scaleTv = scaleTv;
    this.scanLineIv = scanLineIv;
    this.takeIv = takeIv;
    this.takeAreaIv = takeAreaIv;
    this.editLayout = editLayout;
    this.titleBar = titleBar;
  }
}
