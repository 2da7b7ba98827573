/*
 * Supplies SystemInfoRepositoryImpl to Dagger, passing it the Context obtained from the held
 * provider.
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
public final class SystemInfoRepositoryImpl_Factory implements Factory<SystemInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public SystemInfoRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemInfoRepositoryImpl get() {
    // Each call fetches the context again and builds a fresh repository.
    return newInstance(contextProvider.get());
  }

  public static SystemInfoRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SystemInfoRepositoryImpl_Factory(contextProvider);
  }

  // Constructs the repository directly from a given Context, the same step get performs after
  // resolving the provider.
  public static SystemInfoRepositoryImpl newInstance(Context context) {
    return new SystemInfoRepositoryImpl(context);
  }
}
