/*
 * Hilt entry point in the fragment component. Hilt_CreateFragment casts its component to this type
 * and calls its only method.
 */
package com.selrinor.chatai.ui.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateFragment.class
)
public interface CreateFragment_GeneratedInjector {
  void injectCreateFragment();
}
