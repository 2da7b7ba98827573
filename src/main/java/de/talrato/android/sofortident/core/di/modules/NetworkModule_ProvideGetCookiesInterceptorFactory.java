/*
 * Supplies a GetCookiesInterceptor to Dagger by getting a CookieUtils from its provider and
 * passing it to NetworkModule.provideGetCookiesInterceptor. The static provide method checks the
 * module's result for null before returning it.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideGetCookiesInterceptorFactory implements Factory<GetCookiesInterceptor> {
  private final NetworkModule module;

  /**
   * The CookieUtils dependency is held as a provider rather than an instance, so it is only
   * resolved when get() runs.
   */
  private final Provider<CookieUtils> cookieUtilsProvider;

  public NetworkModule_ProvideGetCookiesInterceptorFactory(NetworkModule module,
      Provider<CookieUtils> cookieUtilsProvider) {
    this.module = module;
    this.cookieUtilsProvider = cookieUtilsProvider;
  }

  @Override
  public GetCookiesInterceptor get() {
    // CookieUtils is resolved anew on every call, and the module builds the interceptor again each
    // time, since nothing is stored here.
    return provideGetCookiesInterceptor(module, cookieUtilsProvider.get());
  }

  public static NetworkModule_ProvideGetCookiesInterceptorFactory create(NetworkModule module,
      Provider<CookieUtils> cookieUtilsProvider) {
    return new NetworkModule_ProvideGetCookiesInterceptorFactory(module, cookieUtilsProvider);
  }

  public static GetCookiesInterceptor provideGetCookiesInterceptor(NetworkModule instance,
      CookieUtils cookieUtils) {
    // A null interceptor from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCookiesInterceptor(cookieUtils));
  }
}
