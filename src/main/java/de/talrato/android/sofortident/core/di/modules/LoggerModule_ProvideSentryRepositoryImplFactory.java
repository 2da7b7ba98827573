/*
 * Builds SentryRepositoryImpl from a SentryEventsApi, a SentryEventMapper and a kotlinx Json
 * instance through LoggerModule.provideSentryRepositoryImpl. It sits in the middle of the Sentry
 * chain in this package. The API and mapper factories supply types it consumes, and the
 * SentryEventRepository and SentrySessionRepository factories both take a SentryRepositoryImpl
 * provider. Each get resolves the three providers and calls the module again, keeping nothing
 * between calls.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryEventMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideSentryRepositoryImplFactory implements Factory<SentryRepositoryImpl> {
  private final LoggerModule module;

  private final Provider<SentryEventsApi> apiProvider;

  private final Provider<SentryEventMapper> mapperProvider;

  private final Provider<Json> jsonProvider;

  // Stores the providers without calling them, so none of the three dependencies is built until
  // get runs.
  public LoggerModule_ProvideSentryRepositoryImplFactory(LoggerModule module,
      Provider<SentryEventsApi> apiProvider, Provider<SentryEventMapper> mapperProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SentryRepositoryImpl get() {
    // Providers are resolved in the order api, mapper, Json, which matches the module method's
    // parameters.
    return provideSentryRepositoryImpl(module, apiProvider.get(), mapperProvider.get(), jsonProvider.get());
  }

  public static LoggerModule_ProvideSentryRepositoryImplFactory create(LoggerModule module,
      Provider<SentryEventsApi> apiProvider, Provider<SentryEventMapper> mapperProvider,
      Provider<Json> jsonProvider) {
    return new LoggerModule_ProvideSentryRepositoryImplFactory(module, apiProvider, mapperProvider, jsonProvider);
  }

  public static SentryRepositoryImpl provideSentryRepositoryImpl(LoggerModule instance,
      SentryEventsApi api, SentryEventMapper mapper, Json json) {
    // A null implementation triggers NullPointerException here, before it can be injected
    // anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryRepositoryImpl(api, mapper, json));
  }
}
