/*
 * Builds a Retrofit instance through the module's provideRetrofitWithGetCookie. The dependencies
 * are a JSON converter factory, a scalar converter factory, a get-cookies interceptor, a
 * HostInterceptor, a headers interceptor, HTTP logging, a connection interceptor, a HostRepository
 * and a logger interceptor. The factory holds one provider per dependency. Each get() resolves all
 * of them and passes them, with the module, to the static provideRetrofitWithGetCookie. That
 * method calls the module and throws a NullPointerException if the module returns null.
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
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;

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
public final class SdkNetworkModule_ProvideRetrofitWithGetCookieFactory implements Factory<Retrofit> {
  private final SdkNetworkModule module;

  // Declared as the general Converter.Factory; the scalar provider below holds the concrete
  // ScalarsConverterFactory.
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarConverterFactoryProvider;

  private final Provider<GetCookiesInterceptor> getCookiesInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  // In this factory the headers interceptor precedes the logging, connection and HostRepository
  // dependencies. Its position differs from the other Retrofit factories, so parameter lists
  // cannot be copied between them.
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<LoggerInterceptor> loggerInterceptorProvider;

  // Only records the providers. No dependency is created until get() is called.
  public SdkNetworkModule_ProvideRetrofitWithGetCookieFactory(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.scalarConverterFactoryProvider = scalarConverterFactoryProvider;
    this.getCookiesInterceptorProvider = getCookiesInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves all nine providers, JSON converter first and logger interceptor last,
    // then calls the module once. This class caches nothing, so repeated calls reach the module
    // repeatedly. A failing provider aborts before the module method runs.
    return provideRetrofitWithGetCookie(module, jsonConverterFactoryProvider.get(), scalarConverterFactoryProvider.get(), getCookiesInterceptorProvider.get(), hostInterceptorProvider.get(), headersInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), connectionInterceptorProvider.get(), hostRepositoryProvider.get(), loggerInterceptorProvider.get());
  }

  public static SdkNetworkModule_ProvideRetrofitWithGetCookieFactory create(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    // Forwards the providers to the constructor in the same order they were received.
    return new SdkNetworkModule_ProvideRetrofitWithGetCookieFactory(module, jsonConverterFactoryProvider, scalarConverterFactoryProvider, getCookiesInterceptorProvider, hostInterceptorProvider, headersInterceptorProvider, httpLoggingInterceptorProvider, connectionInterceptorProvider, hostRepositoryProvider, loggerInterceptorProvider);
  }

  // Usable directly when the dependencies are already resolved. The JSON converter must stay first
  // and the scalar one second. Both satisfy Converter.Factory, so a swap compiles but gives the
  // module the wrong converter for each parameter.
  public static Retrofit provideRetrofitWithGetCookie(SdkNetworkModule instance,
      Converter.Factory jsonConverterFactory, ScalarsConverterFactory scalarConverterFactory,
      GetCookiesInterceptor getCookiesInterceptor, HostInterceptor hostInterceptor,
      HeadersInterceptor headersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      ConnectionInterceptor connectionInterceptor, HostRepository hostRepository,
      LoggerInterceptor loggerInterceptor) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithGetCookie(jsonConverterFactory, scalarConverterFactory, getCookiesInterceptor, hostInterceptor, headersInterceptor, httpLoggingInterceptor, connectionInterceptor, hostRepository, loggerInterceptor));
  }
}
