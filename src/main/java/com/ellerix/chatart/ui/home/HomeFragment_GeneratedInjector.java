/*
 * Declares an empty entry point installed in FragmentComponent; Hilt_HomeFragment.inject casts the
 * fragment's component to this type.
 */
package com.ellerix.chatart.ui.home;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {

}
