/*
 * Builds a HeadersInterceptor from a SdkNetworkModule and an application Context. get() pulls the
 * Context from its provider and passes both to the static method. That method calls the module's
 * provideGetCookiesInterceptor and throws a NullPointerException if the module returns null.
 */
package de.talrato.android.sofortident.sdk.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HeadersInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkNetworkModule_ProvideGetCookiesInterceptorFactory implements Factory<HeadersInterceptor> {
  private final SdkNetworkModule module;

  // The provider is queried on every get(), not once at construction, so each interceptor gets the
  // Context the provider yields at that moment.
  private final Provider<Context> contextProvider;

  public SdkNetworkModule_ProvideGetCookiesInterceptorFactory(SdkNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return provideGetCookiesInterceptor(module, contextProvider.get());
  }

  public static SdkNetworkModule_ProvideGetCookiesInterceptorFactory create(SdkNetworkModule module,
      Provider<Context> contextProvider) {
    return new SdkNetworkModule_ProvideGetCookiesInterceptorFactory(module, contextProvider);
  }

  public static HeadersInterceptor provideGetCookiesInterceptor(SdkNetworkModule instance,
      Context context) {
    // Callers holding a Context already can use this directly, with no provider involved.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCookiesInterceptor(context));
  }
}
