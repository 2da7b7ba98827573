/*
 * Assembles the cross-domain Retrofit instance from a SdkNetworkModule and nine dependencies: two
 * converter factories, cookie get and set interceptors, a connection interceptor, a
 * HostRepository, a headers interceptor and two logging interceptors. The factory only stores
 * providers. Each get() resolves all nine and passes them to the static
 * provideRetrofitCrossDomain, which calls the module method and throws a NullPointerException if
 * that returns null. Unlike the other two Retrofit factories in this package, this one takes a
 * SetCookiesInterceptor and no HostInterceptor.
 */
package de.talrato.android.sofortident.sdk.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HeadersInterceptor;
import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor;
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNetworkModule_ProvideRetrofitCrossDomainFactory implements Factory<Retrofit> {
  private final SdkNetworkModule module;

  // Declared as the general Converter.Factory, while the scalar provider below is the concrete
  // ScalarsConverterFactory, so any converter implementation bound to this type is accepted.
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarConverterFactoryProvider;

  private final Provider<GetCookiesInterceptor> getCookiesInterceptorProvider;

  private final Provider<SetCookiesInterceptor> setCookiesInterceptorProvider;

  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LoggerInterceptor> loggerInterceptorProvider;

  // Only stores the providers without calling them, so constructing the factory creates none of
  // the dependencies; they are resolved in get().
  public SdkNetworkModule_ProvideRetrofitCrossDomainFactory(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<SetCookiesInterceptor> setCookiesInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.scalarConverterFactoryProvider = scalarConverterFactoryProvider;
    this.getCookiesInterceptorProvider = getCookiesInterceptorProvider;
    this.setCookiesInterceptorProvider = setCookiesInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Each run resolves every provider, in the order of the module method's parameters, and calls
    // the module once. Two calls therefore invoke the module method twice. A provider that throws
    // stops the build before the module is reached.
    return provideRetrofitCrossDomain(module, jsonConverterFactoryProvider.get(), scalarConverterFactoryProvider.get(), getCookiesInterceptorProvider.get(), setCookiesInterceptorProvider.get(), connectionInterceptorProvider.get(), hostRepositoryProvider.get(), headersInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  public static SdkNetworkModule_ProvideRetrofitCrossDomainFactory create(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<SetCookiesInterceptor> setCookiesInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    // Same as the constructor; the providers are passed through unchanged and in the same order.
    return new SdkNetworkModule_ProvideRetrofitCrossDomainFactory(module, jsonConverterFactoryProvider, scalarConverterFactoryProvider, getCookiesInterceptorProvider, setCookiesInterceptorProvider, connectionInterceptorProvider, hostRepositoryProvider, headersInterceptorProvider, httpLoggingInterceptorProvider, loggerInterceptorProvider);
  }

  // Usable without a factory when the caller already holds resolved dependencies.
  // ScalarsConverterFactory is itself a Converter.Factory, so swapping the first two arguments
  // would still compile; they must stay in this order to reach the module method's matching
  // parameters.
  public static Retrofit provideRetrofitCrossDomain(SdkNetworkModule instance,
      Converter.Factory jsonConverterFactory, ScalarsConverterFactory scalarConverterFactory,
      GetCookiesInterceptor getCookiesInterceptor, SetCookiesInterceptor setCookiesInterceptor,
      ConnectionInterceptor connectionInterceptor, HostRepository hostRepository,
      HeadersInterceptor headersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      LoggerInterceptor loggerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCrossDomain(jsonConverterFactory, scalarConverterFactory, getCookiesInterceptor, setCookiesInterceptor, connectionInterceptor, hostRepository, headersInterceptor, httpLoggingInterceptor, loggerInterceptor));
  }
}
