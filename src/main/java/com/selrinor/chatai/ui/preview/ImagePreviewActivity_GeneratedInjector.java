/*
 * Entry-point interface installed in the activity component. Hilt_ImagePreviewActivity casts its
 * component to this type and calls the single method to inject an ImagePreviewActivity.
 */
package com.selrinor.chatai.ui.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ImagePreviewActivity.class
)
public interface ImagePreviewActivity_GeneratedInjector {
  void injectActivity(ImagePreviewActivity imagePreviewActivity);
}
