/*
 * Hands out the SentryCookiesInterceptor produced by LoggerModule.provideSentryCookiesInterceptor,
 * which requires no injected inputs. Only the module reference is stored, so get and the static
 * provideSentryCookiesInterceptor behave the same. Each call asks the module for an interceptor
 * and verifies that it is non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideSentryCookiesInterceptorFactory implements Factory<SentryCookiesInterceptor> {
  private final LoggerModule module;

  public LoggerModule_ProvideSentryCookiesInterceptorFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public SentryCookiesInterceptor get() {
    return provideSentryCookiesInterceptor(module);
  }

  public static LoggerModule_ProvideSentryCookiesInterceptorFactory create(LoggerModule module) {
    return new LoggerModule_ProvideSentryCookiesInterceptorFactory(module);
  }

  public static SentryCookiesInterceptor provideSentryCookiesInterceptor(LoggerModule instance) {
    // Null from the module raises NullPointerException before any consumer receives an
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryCookiesInterceptor());
  }
}
