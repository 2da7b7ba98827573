/*
 * Assembles SendScanUseCaseImpl for Dagger from three providers: the ScanRepository that performs
 * the send, a GetCaseIdUseCase and a GetAppIdUseCase. SendScanUseCase.launch takes only a
 * ScanResultCompact, yet ScanRepository.sendScanData needs a case id and a ScanNetworkModel; the
 * implementation is built with the repository and both id use cases together.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepository;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendScanUseCaseImpl_Factory implements Factory<SendScanUseCaseImpl> {
  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  private final Provider<GetAppIdUseCase> getAppIdUseCaseProvider;

  public SendScanUseCaseImpl_Factory(Provider<ScanRepository> scanRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<GetAppIdUseCase> getAppIdUseCaseProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.getAppIdUseCaseProvider = getAppIdUseCaseProvider;
  }

  @Override
  public SendScanUseCaseImpl get() {
    // Arguments are resolved from the providers in constructor order (repository, case id, then
    // app id), and a new SendScanUseCaseImpl is built on each call.
    return newInstance(scanRepositoryProvider.get(), getCaseIdUseCaseProvider.get(), getAppIdUseCaseProvider.get());
  }

  public static SendScanUseCaseImpl_Factory create(
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<GetAppIdUseCase> getAppIdUseCaseProvider) {
    return new SendScanUseCaseImpl_Factory(scanRepositoryProvider, getCaseIdUseCaseProvider, getAppIdUseCaseProvider);
  }

  /**
   * Keep this parameter order in step with SendScanUseCaseImpl's constructor; the three types
   * differ, so a mismatch fails to compile rather than silently swapping values.
   */
  public static SendScanUseCaseImpl newInstance(ScanRepository scanRepository,
      GetCaseIdUseCase getCaseIdUseCase, GetAppIdUseCase getAppIdUseCase) {
    return new SendScanUseCaseImpl(scanRepository, getCaseIdUseCase, getAppIdUseCase);
  }
}
