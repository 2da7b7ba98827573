/*
 * Dagger factory that builds DefaultIdScanEntryRepository around an IdScanEntryApi. It keeps only
 * the provider, so no API object is resolved until get() runs; each get() asks the provider again
 * and passes the result to newInstance, so whether repositories share one API object depends on
 * how that binding is scoped.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultIdScanEntryRepository_Factory implements Factory<DefaultIdScanEntryRepository> {
  private final Provider<IdScanEntryApi> idScanEntryApiProvider;

  public DefaultIdScanEntryRepository_Factory(Provider<IdScanEntryApi> idScanEntryApiProvider) {
    this.idScanEntryApiProvider = idScanEntryApiProvider;
  }

  @Override
  public DefaultIdScanEntryRepository get() {
    return newInstance(idScanEntryApiProvider.get());
  }

  public static DefaultIdScanEntryRepository_Factory create(
      Provider<IdScanEntryApi> idScanEntryApiProvider) {
    return new DefaultIdScanEntryRepository_Factory(idScanEntryApiProvider);
  }

  /**
   * Static, so a caller that already holds an API object can build the repository without a
   * factory.
   */
  public static DefaultIdScanEntryRepository newInstance(IdScanEntryApi idScanEntryApi) {
    return new DefaultIdScanEntryRepository(idScanEntryApi);
  }
}
