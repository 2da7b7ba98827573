/*
 * Supplies ScanRepositoryImpl instances to Dagger by taking a ScanApi from its provider and
 * passing it to the constructor. Every get call asks the provider again and builds a new
 * repository, while newInstance builds one from a ScanApi already in hand without any provider.
 */
package de.talrato.android.sofortident.core.pages.scanner.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanRepositoryImpl_Factory implements Factory<ScanRepositoryImpl> {
  private final Provider<ScanApi> apiProvider;

  public ScanRepositoryImpl_Factory(Provider<ScanApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ScanRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ScanRepositoryImpl_Factory create(Provider<ScanApi> apiProvider) {
    return new ScanRepositoryImpl_Factory(apiProvider);
  }

  public static ScanRepositoryImpl newInstance(ScanApi api) {
    return new ScanRepositoryImpl(api);
  }
}
