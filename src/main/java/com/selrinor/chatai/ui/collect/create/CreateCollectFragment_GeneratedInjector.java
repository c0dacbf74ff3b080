/*
 * Declares a Hilt entry point in the fragment component. Hilt_CreateCollectFragment casts its
 * component to this type and calls the single inject method on it.
 */
package com.selrinor.chatai.ui.collect.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateCollectFragment.class
)
public interface CreateCollectFragment_GeneratedInjector {
  void injectCreateCollectFragment();
}
