/*
 * Returns a SentryEventMapper from the module method provideSentryReportMapper by combining a
 * SentryBreadcrumbMapper with a kotlinx Json instance. Both inputs are held as Providers and
 * resolved inside get. The SentryRepositoryImpl factory in this package takes a SentryEventMapper
 * provider, so the mapper built here sits between the breadcrumb mapper and the repository.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryBreadcrumbMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryEventMapper;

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
public final class LoggerModule_ProvideSentryReportMapperFactory implements Factory<SentryEventMapper> {
  private final LoggerModule module;

  // The breadcrumb mapper input, typically fed by the breadcrumb mapper binding from LoggerModule.
  private final Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider;

  private final Provider<Json> jsonProvider;

  public LoggerModule_ProvideSentryReportMapperFactory(LoggerModule module,
      Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.sentryBreadcrumbMapperProvider = sentryBreadcrumbMapperProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SentryEventMapper get() {
    // Both providers are read on each call, breadcrumb mapper first and then Json, in the module
    // method's parameter order.
    return provideSentryReportMapper(module, sentryBreadcrumbMapperProvider.get(), jsonProvider.get());
  }

  public static LoggerModule_ProvideSentryReportMapperFactory create(LoggerModule module,
      Provider<SentryBreadcrumbMapper> sentryBreadcrumbMapperProvider,
      Provider<Json> jsonProvider) {
    return new LoggerModule_ProvideSentryReportMapperFactory(module, sentryBreadcrumbMapperProvider, jsonProvider);
  }

  public static SentryEventMapper provideSentryReportMapper(LoggerModule instance,
      SentryBreadcrumbMapper sentryBreadcrumbMapper, Json json) {
    // A null mapper from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryReportMapper(sentryBreadcrumbMapper, json));
  }
}
