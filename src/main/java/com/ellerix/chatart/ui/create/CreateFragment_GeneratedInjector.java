/*
 * Empty entry-point interface in the fragment component; Hilt_CreateFragment casts its resolved
 * component to this type when it injects.
 */
package com.ellerix.chatart.ui.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreateFragment.class)
public interface CreateFragment_GeneratedInjector {
}
