/*
 * Hilt entry point installed in FragmentComponent for DrawEnterFragment;
 * Hilt_DrawEnterFragment.inject casts the generated component to this interface.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrawEnterFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DrawEnterFragment_GeneratedInjector {
}
