/*
 * Provides the SentryBreadcrumbMapper by calling LoggerModule.provideSentryBreadcrumbMapper, which
 * takes no inputs. The Sentry report mapper factory in this package takes a SentryBreadcrumbMapper
 * provider as one of its inputs. Changes to this binding therefore reach the event mapper as well.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryBreadcrumbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideSentryBreadcrumbMapperFactory implements Factory<SentryBreadcrumbMapper> {
  private final LoggerModule module;

  public LoggerModule_ProvideSentryBreadcrumbMapperFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public SentryBreadcrumbMapper get() {
    // Calls the module on each request, with no caching in this class.
    return provideSentryBreadcrumbMapper(module);
  }

  public static LoggerModule_ProvideSentryBreadcrumbMapperFactory create(LoggerModule module) {
    return new LoggerModule_ProvideSentryBreadcrumbMapperFactory(module);
  }

  public static SentryBreadcrumbMapper provideSentryBreadcrumbMapper(LoggerModule instance) {
    // A null mapper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryBreadcrumbMapper());
  }
}
