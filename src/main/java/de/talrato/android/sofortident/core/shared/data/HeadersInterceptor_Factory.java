/*
 * Creates HeadersInterceptor instances for Dagger, passing in the Android Context obtained from
 * the held provider.
 */
package de.talrato.android.sofortident.core.shared.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<Context> contextProvider;

  public HeadersInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // The context is fetched from the provider on each call, and each call returns a new
    // interceptor.
    return newInstance(contextProvider.get());
  }

  // Wraps the given provider in a new factory; nothing is resolved yet.
  public static HeadersInterceptor_Factory create(Provider<Context> contextProvider) {
    return new HeadersInterceptor_Factory(contextProvider);
  }

  public static HeadersInterceptor newInstance(Context context) {
    return new HeadersInterceptor(context);
  }
}
