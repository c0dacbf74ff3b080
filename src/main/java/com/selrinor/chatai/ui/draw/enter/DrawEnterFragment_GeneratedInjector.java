/*
 * Hilt entry point in the fragment component: Hilt_DrawEnterFragment casts its generated component
 * to this type and calls injectFragment once per fragment instance.
 */
package com.selrinor.chatai.ui.draw.enter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DrawEnterFragment.class
)
public interface DrawEnterFragment_GeneratedInjector {
  void injectFragment();
}
