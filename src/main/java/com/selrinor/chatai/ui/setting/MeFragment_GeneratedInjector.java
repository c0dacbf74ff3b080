/*
 * Entry-point interface installed in the fragment component. Hilt_MeFragment casts its component
 * to this type to inject a MeFragment through the single method.
 */
package com.selrinor.chatai.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MeFragment.class
)
public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
