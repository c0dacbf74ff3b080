/*
 * Marker entry point installed in the Hilt fragment component; Hilt_VideoFragment.inject casts its
 * component to it, and it declares no methods.
 */
package com.ellerix.chatart.ui.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoFragment_GeneratedInjector {
}
