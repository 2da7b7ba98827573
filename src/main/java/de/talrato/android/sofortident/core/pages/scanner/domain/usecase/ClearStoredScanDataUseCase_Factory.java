/*
 * Creates ClearStoredScanDataUseCase instances for Dagger, handing each one the
 * ScanResultRepository taken from the stored provider. The field is typed as the interface, so the
 * use case acts on whichever implementation the graph binds to ScanResultRepository.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.domain.repository.ScanResultRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearStoredScanDataUseCase_Factory implements Factory<ClearStoredScanDataUseCase> {
  private final Provider<ScanResultRepository> scanResultRepositoryProvider;

  public ClearStoredScanDataUseCase_Factory(
      Provider<ScanResultRepository> scanResultRepositoryProvider) {
    this.scanResultRepositoryProvider = scanResultRepositoryProvider;
  }

  @Override
  public ClearStoredScanDataUseCase get() {
    // A fresh provider lookup on every get means no use case is cached here; any reuse of the
    // repository comes from the provider's own scope.
    return newInstance(scanResultRepositoryProvider.get());
  }

  public static ClearStoredScanDataUseCase_Factory create(
      Provider<ScanResultRepository> scanResultRepositoryProvider) {
    return new ClearStoredScanDataUseCase_Factory(scanResultRepositoryProvider);
  }

  public static ClearStoredScanDataUseCase newInstance(
      ScanResultRepository scanResultRepository) {
    return new ClearStoredScanDataUseCase(scanResultRepository);
  }
}
