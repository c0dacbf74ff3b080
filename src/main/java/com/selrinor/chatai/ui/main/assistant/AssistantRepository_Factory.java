/*
 * Dagger factory for AssistantRepository. Every get() call constructs a fresh instance with the
 * no-argument constructor, and nothing is kept between calls.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssistantRepository_Factory implements Factory<AssistantRepository> {

	@Override
	public final AssistantRepository get() {
		return new AssistantRepository();
	}

	public static final class InstanceHolder {
	}
}
