package com.ellerix.chatart.ui.draw.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the activity component is cast to when DrawResultActivity is injected.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public abstract interface DrawResultActivity_GeneratedInjector
{}
