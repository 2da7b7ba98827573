/*
 * Supplies a Retrofit instance to the dependency graph by collecting ten dependencies and handing
 * them to SdkNetworkModule.provideRetrofitWithSetCookie. The constructor only stores the module
 * and the providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and passes them through the static provideRetrofitWithSetCookie, which rejects a null
 * result from the module. No Retrofit is cached here, so each get() call invokes the module method
 * again, and any reuse is up to the module or whatever wraps this factory.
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
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SdkNetworkModule_ProvideRetrofitWithSetCookieFactory implements Factory<Retrofit> {
  // Module whose provideRetrofitWithSetCookie does the actual construction; the same instance is
  // used on every get(), so any state it keeps is shared across calls.
  private final SdkNetworkModule module;

  // Typed as the general Converter.Factory, so which converter arrives here depends entirely on
  // how the graph binds it; it is forwarded as the first converter argument.
  private final Provider<Converter.Factory> jsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarConverterFactoryProvider;

  // The cookie-reading and cookie-writing interceptors come from separate providers and are passed
  // to the module in that order, get-cookie before set-cookie.
  private final Provider<GetCookiesInterceptor> getCookiesInterceptorProvider;

  private final Provider<SetCookiesInterceptor> setCookiesInterceptorProvider;

  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  private final Provider<HostInterceptor> hostInterceptorProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  // OkHttp's own logging interceptor, separate from the project LoggerInterceptor in the next
  // field; both are forwarded, and neither replaces the other.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LoggerInterceptor> loggerInterceptorProvider;

  // Stores the providers without calling get() on any of them, so creating this factory builds no
  // network object.
  public SdkNetworkModule_ProvideRetrofitWithSetCookieFactory(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<SetCookiesInterceptor> setCookiesInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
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
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  // Resolves the providers in the module method's argument order: JSON converter, scalars
  // converter, get-cookie, set-cookie, connection, host interceptor, host repository, headers,
  // HTTP logging, logger. Java evaluates these left to right, so a provider that throws stops the
  // later providers and the module call.
  @Override
  public Retrofit get() {
    return provideRetrofitWithSetCookie(module, jsonConverterFactoryProvider.get(), scalarConverterFactoryProvider.get(), getCookiesInterceptorProvider.get(), setCookiesInterceptorProvider.get(), connectionInterceptorProvider.get(), hostInterceptorProvider.get(), hostRepositoryProvider.get(), headersInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  // Static counterpart to the constructor, with the same parameter order.
  public static SdkNetworkModule_ProvideRetrofitWithSetCookieFactory create(SdkNetworkModule module,
      Provider<Converter.Factory> jsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarConverterFactoryProvider,
      Provider<GetCookiesInterceptor> getCookiesInterceptorProvider,
      Provider<SetCookiesInterceptor> setCookiesInterceptorProvider,
      Provider<ConnectionInterceptor> connectionInterceptorProvider,
      Provider<HostInterceptor> hostInterceptorProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggerInterceptor> loggerInterceptorProvider) {
    return new SdkNetworkModule_ProvideRetrofitWithSetCookieFactory(module, jsonConverterFactoryProvider, scalarConverterFactoryProvider, getCookiesInterceptorProvider, setCookiesInterceptorProvider, connectionInterceptorProvider, hostInterceptorProvider, hostRepositoryProvider, headersInterceptorProvider, httpLoggingInterceptorProvider, loggerInterceptorProvider);
  }

  // Delegates to the module and then enforces non-null: if the module returns null,
  // checkNotNullFromProvides throws a NullPointerException rather than letting null enter the
  // graph. Callers that already hold all ten values can call this directly without any providers.
  public static Retrofit provideRetrofitWithSetCookie(SdkNetworkModule instance,
      Converter.Factory jsonConverterFactory, ScalarsConverterFactory scalarConverterFactory,
      GetCookiesInterceptor getCookiesInterceptor, SetCookiesInterceptor setCookiesInterceptor,
      ConnectionInterceptor connectionInterceptor, HostInterceptor hostInterceptor,
      HostRepository hostRepository, HeadersInterceptor headersInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, LoggerInterceptor loggerInterceptor) {
    Retrofit retrofit = instance.provideRetrofitWithSetCookie(jsonConverterFactory, scalarConverterFactory, getCookiesInterceptor, setCookiesInterceptor, connectionInterceptor, hostInterceptor, hostRepository, headersInterceptor, httpLoggingInterceptor, loggerInterceptor);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
