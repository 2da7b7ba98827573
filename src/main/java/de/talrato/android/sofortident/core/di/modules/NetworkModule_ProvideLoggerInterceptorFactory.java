/*
 * Supplies a LoggerInterceptor to Dagger by calling NetworkModule.provideLoggerInterceptor, which
 * takes no dependencies, and checking the result for null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggerInterceptorFactory implements Factory<LoggerInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoggerInterceptor get() {
    // Only the module is needed, so each call goes straight to the module method with no provider
    // lookups and no caching.
    return provideLoggerInterceptor(module);
  }

  public static NetworkModule_ProvideLoggerInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerInterceptorFactory(module);
  }

  public static LoggerInterceptor provideLoggerInterceptor(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerInterceptor());
  }
}
