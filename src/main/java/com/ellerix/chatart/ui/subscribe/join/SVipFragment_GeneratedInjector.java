/*
 * Empty entry-point interface installed in FragmentComponent for SVipFragment; the fragment's
 * component is cast to it during injection.
 */
package com.ellerix.chatart.ui.subscribe.join;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SVipFragment.class)
@GeneratedEntryPoint
public interface SVipFragment_GeneratedInjector {
}
