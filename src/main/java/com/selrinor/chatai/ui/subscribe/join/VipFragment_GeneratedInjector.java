/*
 * Hilt entry point installed in the fragment component; Hilt_VipFragment.inject casts its
 * component to this type to inject VipFragment fields.
 */
package com.selrinor.chatai.ui.subscribe.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = VipFragment.class)
public interface VipFragment_GeneratedInjector {
  void injectVipFragment(VipFragment vipFragment);
}
