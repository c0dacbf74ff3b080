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

/**
 * Holds the take-photo layout's referenced views, including the CameraX preview and its crop
 * overlay; every field is non-null.
 */
public abstract class SnapsolveActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final NewCropView newCropView;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final NewFrameOverlayView newFrameOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView imageBottomCenter;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final ImageView imageBottomRight;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout controlsLayout;

  public SnapsolveActivityTakePhotoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageTop, TextView titleText, ImageView imageLeft,
      NewCropView newCropView, FrameLayout previewFrame, ImageView imageRight,
      LinearLayout linearContainer, TextView hintText, NewFrameOverlayView newFrameOverlay,
      PreviewView previewView, ImageView imageBottomLeft, TextView labelText,
      ImageView imageBottomCenter, ImageView imageTopRight, ImageView imageBottomRight,
      RelativeLayout bottomBar, LinearLayout controlsLayout) {
    // No observable fields, so the second argument is 0.
    super(_root, 0, _bindingComponent);
    this.imageTop = imageTop;
    this.titleText = titleText;
    this.imageLeft = imageLeft;
    this.newCropView = newCropView;
    this.previewFrame = previewFrame;
    this.imageRight = imageRight;
    this.linearContainer = linearContainer;
    this.hintText = hintText;
    this.newFrameOverlay = newFrameOverlay;
    this.previewView = previewView;
    this.imageBottomLeft = imageBottomLeft;
    this.labelText = labelText;
    this.imageBottomCenter = imageBottomCenter;
    this.imageTopRight = imageTopRight;
    this.imageBottomRight = imageBottomRight;
    this.bottomBar = bottomBar;
    this.controlsLayout = controlsLayout;
  }
}
