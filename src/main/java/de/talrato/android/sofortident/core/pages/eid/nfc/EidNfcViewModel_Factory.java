/*
 * Dagger factory for EidNfcViewModel, supplying the use cases that accept permissions and report
 * NFC scan progress. get() resolves both providers at call time and builds a fresh view model
 * through newInstance, so no view model state is shared between calls, while the use cases follow
 * their own binding scopes.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.AcceptPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.GetNfcScanProgressUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidNfcViewModel_Factory implements Factory<EidNfcViewModel> {
  private final Provider<AcceptPermissionsUseCase> acceptPermissionsUseCaseProvider;

  private final Provider<GetNfcScanProgressUseCase> getNfcScanProgressUseCaseProvider;

  public EidNfcViewModel_Factory(
      Provider<AcceptPermissionsUseCase> acceptPermissionsUseCaseProvider,
      Provider<GetNfcScanProgressUseCase> getNfcScanProgressUseCaseProvider) {
    this.acceptPermissionsUseCaseProvider = acceptPermissionsUseCaseProvider;
    this.getNfcScanProgressUseCaseProvider = getNfcScanProgressUseCaseProvider;
  }

  @Override
  public EidNfcViewModel get() {
    return newInstance(acceptPermissionsUseCaseProvider.get(), getNfcScanProgressUseCaseProvider.get());
  }

  public static EidNfcViewModel_Factory create(
      Provider<AcceptPermissionsUseCase> acceptPermissionsUseCaseProvider,
      Provider<GetNfcScanProgressUseCase> getNfcScanProgressUseCaseProvider) {
    return new EidNfcViewModel_Factory(acceptPermissionsUseCaseProvider, getNfcScanProgressUseCaseProvider);
  }

  /**
   * Direct construction path used by get(); callers outside the graph, such as tests, can pass
   * their own use case objects here.
   */
  public static EidNfcViewModel newInstance(AcceptPermissionsUseCase acceptPermissionsUseCase,
      GetNfcScanProgressUseCase getNfcScanProgressUseCase) {
    return new EidNfcViewModel(acceptPermissionsUseCase, getNfcScanProgressUseCase);
  }
}
