/*
 * Entry point installed in the fragment component for CreateCollectFragment; with no methods,
 * Hilt_CreateCollectFragment.inject only casts the component to it.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateCollectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateCollectFragment_GeneratedInjector {
}
