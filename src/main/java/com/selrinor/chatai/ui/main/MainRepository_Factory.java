/*
 * Dagger factory for MainRepository. Each get() call builds a new instance with the no-argument
 * constructor, so nothing is cached or shared between calls.
 */
package com.selrinor.chatai.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainRepository_Factory implements Factory<MainRepository> {

	@Override
	public final MainRepository get() {
		return new MainRepository();
	}

	public static final class InstanceHolder {
	}
}
