package com.ellerix.chatart.ui.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point: Hilt_DrawExampleFragment.inject() only casts the component to it.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface DrawExampleFragment_GeneratedInjector {
}
