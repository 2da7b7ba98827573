/*
 * Creates SdkFileProviderRepositoryImpl objects, each built with a Context taken from the held
 * provider.
 */
package de.talrato.android.sofortident.sdk.utils.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SdkFileProviderRepositoryImpl_Factory implements Factory<SdkFileProviderRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public SdkFileProviderRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkFileProviderRepositoryImpl get() {
    // The provider is queried on every get(), so each repository receives whatever Context the
    // binding yields at that moment; newInstance skips the provider when a Context is already at
    // hand.
    return newInstance(contextProvider.get());
  }

  public static SdkFileProviderRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SdkFileProviderRepositoryImpl_Factory(contextProvider);
  }

  public static SdkFileProviderRepositoryImpl newInstance(Context context) {
    return new SdkFileProviderRepositoryImpl(context);
  }
}
