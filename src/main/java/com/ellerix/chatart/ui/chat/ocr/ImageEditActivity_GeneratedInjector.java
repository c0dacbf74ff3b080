/*
 * Declares a member-less Hilt entry point in the activity component, which Hilt_ImageEditActivity
 * casts its component to during injection.
 */
package com.ellerix.chatart.ui.chat.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImageEditActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ImageEditActivity_GeneratedInjector {
}
