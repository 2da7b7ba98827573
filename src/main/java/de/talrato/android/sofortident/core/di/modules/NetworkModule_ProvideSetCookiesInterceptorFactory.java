/*
 * Builds the SetCookiesInterceptor for the graph from a CookieUtils obtained through its provider,
 * leaving construction to NetworkModule.provideSetCookiesInterceptor. Control runs from get()
 * through the static helper, which calls the module and then requires that the module returned a
 * non-null interceptor.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideSetCookiesInterceptorFactory implements Factory<SetCookiesInterceptor> {
  private final NetworkModule module;

  /**
   * CookieUtils is requested only when get() runs, not when the factory is built with create or
   * the constructor.
   */
  private final Provider<CookieUtils> cookieUtilsProvider;

  public NetworkModule_ProvideSetCookiesInterceptorFactory(NetworkModule module,
      Provider<CookieUtils> cookieUtilsProvider) {
    this.module = module;
    this.cookieUtilsProvider = cookieUtilsProvider;
  }

  @Override
  public SetCookiesInterceptor get() {
    return provideSetCookiesInterceptor(module, cookieUtilsProvider.get());
  }

  public static NetworkModule_ProvideSetCookiesInterceptorFactory create(NetworkModule module,
      Provider<CookieUtils> cookieUtilsProvider) {
    return new NetworkModule_ProvideSetCookiesInterceptorFactory(module, cookieUtilsProvider);
  }

  public static SetCookiesInterceptor provideSetCookiesInterceptor(NetworkModule instance,
      CookieUtils cookieUtils) {
    SetCookiesInterceptor interceptor = instance.provideSetCookiesInterceptor(cookieUtils);
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null interceptor.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
