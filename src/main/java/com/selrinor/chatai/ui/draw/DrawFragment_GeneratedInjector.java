/*
 * Declares the fragment-component entry point that Hilt_DrawFragment.inject uses: after casting
 * its component to this type, it calls injectFragment once for each fragment.
 */
package com.selrinor.chatai.ui.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector interface for {@link DrawFragment}. */
@OriginatingElement(
    topLevelClass = DrawFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface DrawFragment_GeneratedInjector {
  void injectFragment();
}
