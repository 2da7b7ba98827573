/*
 * Builds a Retrofit instance through the module's provideRetrofitWithGetCookieAndScalarFactory. It
 * uses nine dependencies: scalar and JSON converter factories, a get-cookies interceptor, a
 * HostInterceptor, a HostRepository, HTTP logging, connection, headers and logger interceptors. It
 * takes the same nine types as the provideRetrofitWithGetCookie factory, but calls a different
 * module method and lists the scalar converter first. get() resolves all nine providers on every
 * call and hands them to the static method. That method forwards them to the module and throws a
 * NullPointerException on a null result.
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
public final class SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory implements Factory<Retrofit> {
  private final SdkNetworkModule module;

  // Comes first here, unlike the other two Retrofit factories, where the JSON converter leads;
  // constructor, create and the static method all keep this scalar-then-JSON order.
  private final Provider<ScalarsConverterFactory> scalarConverterFactoryProvider;

  // Typed as the general Converter.Factory. A ScalarsConverterFactory would also fit here, so
  // mixing up the two converter providers would not be caught by the compiler.
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<GetCookiesInterceptor> getCookieInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<LoggerInterceptor> loggerInterceptorProvider;

  // Keeps the providers unresolved; nothing is built until get() runs.
  public SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory(
      SdkNetworkModule module,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookieInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    this.module = module;
    this.scalarConverterFactoryProvider = scalarConverterFactoryProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.getCookieInterceptorProvider = getCookieInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a fresh value from every provider before the module runs, so this class
    // itself shares no Retrofit between calls. If any provider throws, the module method is never
    // invoked.
    return provideRetrofitWithGetCookieAndScalarFactory(module, scalarConverterFactoryProvider.get(), jsonConverterFactoryProvider.get(), getCookieInterceptorProvider.get(), hostInterceptorProvider.get(), hostRepositoryProvider.get(), httpLoggingInterceptorProvider.get(), connectionInterceptorProvider.get(), headersInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  public static SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory create(
      SdkNetworkModule module,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookieInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    // Passes the providers through positionally. The argument list must match the constructor's
    // order exactly, because each parameter is a separately typed provider stored in its own
    // field.
    return new SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory(module, scalarConverterFactoryProvider, jsonConverterFactoryProvider, getCookieInterceptorProvider, hostInterceptorProvider, hostRepositoryProvider, httpLoggingInterceptorProvider, connectionInterceptorProvider, headersInterceptorProvider, loggerInterceptorProvider);
  }

  // Lets a caller that already holds the resolved dependencies skip the factory. Example: the
  // scalar factory goes first and the JSON factory second. Exchanging them still compiles, because
  // ScalarsConverterFactory is a Converter.Factory, but it would feed each module parameter the
  // wrong converter.
  public static Retrofit provideRetrofitWithGetCookieAndScalarFactory(SdkNetworkModule instance,
      ScalarsConverterFactory scalarConverterFactory, Converter.Factory jsonConverterFactory,
      GetCookiesInterceptor getCookieInterceptor, HostInterceptor hostInterceptor,
      HostRepository hostRepository, HttpLoggingInterceptor httpLoggingInterceptor,
      ConnectionInterceptor connectionInterceptor, HeadersInterceptor headersInterceptor,
      LoggerInterceptor loggerInterceptor) {
    // A null from the module method surfaces here as a NullPointerException, not as a null
    // Retrofit further down.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithGetCookieAndScalarFactory(scalarConverterFactory, jsonConverterFactory, getCookieInterceptor, hostInterceptor, hostRepository, httpLoggingInterceptor, connectionInterceptor, headersInterceptor, loggerInterceptor));
  }
}
