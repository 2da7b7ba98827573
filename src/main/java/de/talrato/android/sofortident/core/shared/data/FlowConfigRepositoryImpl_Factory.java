/*
 * Builds FlowConfigRepositoryImpl for Dagger from a TestApi and a FlowConfigMapper, each taken
 * from its own provider. The factory keeps the providers and resolves them only inside get, once
 * per call.
 */
package de.talrato.android.sofortident.core.shared.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.api.TestApi;
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlowConfigRepositoryImpl_Factory implements Factory<FlowConfigRepositoryImpl> {
  private final Provider<TestApi> apiProvider;

  private final Provider<FlowConfigMapper> mapperProvider;

  public FlowConfigRepositoryImpl_Factory(Provider<TestApi> apiProvider,
      Provider<FlowConfigMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FlowConfigRepositoryImpl get() {
    // Argument order matches the constructor, api first and mapper second; the two provider types
    // differ, so swapping them would not compile.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static FlowConfigRepositoryImpl_Factory create(Provider<TestApi> apiProvider,
      Provider<FlowConfigMapper> mapperProvider) {
    return new FlowConfigRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  // Direct construction path for callers that already have both dependencies.
  public static FlowConfigRepositoryImpl newInstance(TestApi api, FlowConfigMapper mapper) {
    return new FlowConfigRepositoryImpl(api, mapper);
  }
}
