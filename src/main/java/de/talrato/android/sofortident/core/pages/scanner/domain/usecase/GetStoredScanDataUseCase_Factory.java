/*
 * Creates GetStoredScanDataUseCase instances for Dagger from a ScanResultRepository provider.
 * Although the field and parameter carry a local prefix, their type is only the
 * ScanResultRepository interface, so the instance passed in is whatever the graph binds to that
 * interface.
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
public final class GetStoredScanDataUseCase_Factory implements Factory<GetStoredScanDataUseCase> {
  private final Provider<ScanResultRepository> localScanResultRepositoryProvider;

  public GetStoredScanDataUseCase_Factory(
      Provider<ScanResultRepository> localScanResultRepositoryProvider) {
    this.localScanResultRepositoryProvider = localScanResultRepositoryProvider;
  }

  @Override
  public GetStoredScanDataUseCase get() {
    // Each get call looks the repository up again and constructs a new use case around it.
    return newInstance(localScanResultRepositoryProvider.get());
  }

  public static GetStoredScanDataUseCase_Factory create(
      Provider<ScanResultRepository> localScanResultRepositoryProvider) {
    return new GetStoredScanDataUseCase_Factory(localScanResultRepositoryProvider);
  }

  public static GetStoredScanDataUseCase newInstance(
      ScanResultRepository localScanResultRepository) {
    return new GetStoredScanDataUseCase(localScanResultRepository);
  }
}
