/*
 * Creates StoreScanningResultUseCase instances for Dagger by passing a ScanResultRepository,
 * fetched from the stored provider, to the constructor. Like the clear and get-stored factories,
 * it carries no qualifier on that interface, so all three receive instances from the same binding.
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
public final class StoreScanningResultUseCase_Factory implements Factory<StoreScanningResultUseCase> {
  private final Provider<ScanResultRepository> scanResultRepositoryProvider;

  public StoreScanningResultUseCase_Factory(
      Provider<ScanResultRepository> scanResultRepositoryProvider) {
    this.scanResultRepositoryProvider = scanResultRepositoryProvider;
  }

  @Override
  public StoreScanningResultUseCase get() {
    // Every get constructs a new use case; this factory keeps no instance.
    return newInstance(scanResultRepositoryProvider.get());
  }

  public static StoreScanningResultUseCase_Factory create(
      Provider<ScanResultRepository> scanResultRepositoryProvider) {
    return new StoreScanningResultUseCase_Factory(scanResultRepositoryProvider);
  }

  public static StoreScanningResultUseCase newInstance(
      ScanResultRepository scanResultRepository) {
    return new StoreScanningResultUseCase(scanResultRepository);
  }
}
