/*
 * Empty entry-point interface installed in the activity component; the activity's inject() casts
 * its component to this type.
 */
package com.ellerix.chatart.ui.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImagePreviewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ImagePreviewActivity_GeneratedInjector {
}
