/*
 * Supplies a second Retrofit binding through
 * SdkNetworkModule.provideRetrofitWithSetCookieForLogger. It follows the same pattern as the
 * factory above: store the providers, then resolve them in get(). It uses seven dependencies
 * instead of ten, passing no scalars converter, no SetCookiesInterceptor and no LoggerInterceptor,
 * and it places the connection interceptor after the headers interceptor. get() routes the
 * resolved values through the static method, which rejects a null result, and nothing is cached
 * here.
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
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory implements Factory<Retrofit> {
  // Module whose provideRetrofitWithSetCookieForLogger builds the Retrofit; the same instance
  // serves every get() call.
  private final SdkNetworkModule module;

  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<GetCookiesInterceptor> getCookiesInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  // Declared after headersInterceptorProvider, matching this factory's argument order, which
  // differs from the ten-argument factory where connection comes before host.
  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  // The only logging component passed here; there is no LoggerInterceptor in this factory's
  // inputs.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  // Only records the providers; no dependency is built until get().
  public SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.getCookiesInterceptorProvider = getCookiesInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  // Fetches all seven values left to right on every call, in the order the module method expects;
  // a throwing provider prevents the later ones and the module call from running.
  @Override
  public Retrofit get() {
    return provideRetrofitWithSetCookieForLogger(module, jsonConverterFactoryProvider.get(), getCookiesInterceptorProvider.get(), hostInterceptorProvider.get(), hostRepositoryProvider.get(), headersInterceptorProvider.get(), connectionInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  // Static counterpart to the constructor, with the same parameter order.
  public static SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory create(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory(module, jsonConverterFactoryProvider, getCookiesInterceptorProvider, hostInterceptorProvider, hostRepositoryProvider, headersInterceptorProvider, connectionInterceptorProvider, httpLoggingInterceptorProvider);
  }

  // Calls the module, then checkNotNullFromProvides throws a NullPointerException if the result is
  // null, so a Retrofit obtained here is never null.
  public static Retrofit provideRetrofitWithSetCookieForLogger(SdkNetworkModule instance,
      Converter.Factory jsonConverterFactory, GetCookiesInterceptor getCookiesInterceptor,
      HostInterceptor hostInterceptor, HostRepository hostRepository,
      HeadersInterceptor headersInterceptor, ConnectionInterceptor connectionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    Retrofit retrofit = instance.provideRetrofitWithSetCookieForLogger(jsonConverterFactory, getCookiesInterceptor, hostInterceptor, hostRepository, headersInterceptor, connectionInterceptor, httpLoggingInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
