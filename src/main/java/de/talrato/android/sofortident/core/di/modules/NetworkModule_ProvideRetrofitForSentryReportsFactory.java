/*
 * Builds a Retrofit for Dagger by resolving three providers, for a JSON Converter.Factory, a
 * SentryCookiesInterceptor and a LoggerInterceptor, and passing them to
 * NetworkModule.provideRetrofitForSentryReports. The converter factory is the same type that the
 * JSON converter factory in this package supplies, and the logger interceptor matches the
 * LoggerInterceptor factory's output. create wires the module and the three providers, and get
 * resolves them on each call. The static provide method calls the module and rejects a null
 * Retrofit.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitForSentryReportsFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The converter is held as a provider of the general Converter.Factory type, so any
   * Converter.Factory binding in the graph can satisfy it.
   */
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<SentryCookiesInterceptor> sentryCookiesInterceptorProvider;

  private final Provider<LoggerInterceptor> loggerInterceptorProvider;

  public NetworkModule_ProvideRetrofitForSentryReportsFactory(NetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<SentryCookiesInterceptor> sentryCookiesInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.sentryCookiesInterceptorProvider = sentryCookiesInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the converter factory is resolved first, then the
    // Sentry cookies interceptor, then the logger interceptor. All three are fetched again and a
    // new module call is made on every get(), since nothing is cached here.
    return provideRetrofitForSentryReports(module, jsonConverterFactoryProvider.get(), sentryCookiesInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForSentryReportsFactory create(NetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<SentryCookiesInterceptor> sentryCookiesInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitForSentryReportsFactory(module, jsonConverterFactoryProvider, sentryCookiesInterceptorProvider, loggerInterceptorProvider);
  }

  public static Retrofit provideRetrofitForSentryReports(NetworkModule instance,
      Converter.Factory jsonConverterFactory, SentryCookiesInterceptor sentryCookiesInterceptor,
      LoggerInterceptor loggerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Retrofit never reaches code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForSentryReports(jsonConverterFactory, sentryCookiesInterceptor, loggerInterceptor));
  }
}
