/*
 * Declares Hilt's generated entry point for DrawExampleFragment, installed in the fragment
 * component, with no injection methods of its own.
 */
package com.ellerix.chatart.ui.draw;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrawExampleFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DrawExampleFragment_GeneratedInjector {
}
