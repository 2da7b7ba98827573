/*
 * Supplies PinInformationViewModel instances to Dagger from three providers: the PIN-information
 * use case, the case-cancel use case and the eID workflow. get() resolves all three in constructor
 * order and hands them to newInstance, which is the only place here that calls the view model's
 * constructor. create only wraps the providers, so no dependency is built until get() runs.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.usecase.GetPinInformationUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinInformationViewModel_Factory implements Factory<PinInformationViewModel> {
  private final Provider<GetPinInformationUseCase> getPinInformationUseCaseProvider;

  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  private final Provider<EidWorkflow> eidWorkflowProvider;

  public PinInformationViewModel_Factory(
      Provider<GetPinInformationUseCase> getPinInformationUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<EidWorkflow> eidWorkflowProvider) {
    this.getPinInformationUseCaseProvider = getPinInformationUseCaseProvider;
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public PinInformationViewModel get() {
    // The argument order must match the view model constructor: information use case, then cancel
    // use case, then workflow. If that constructor's parameters are reordered, this call and
    // newInstance need the same change.
    return newInstance(getPinInformationUseCaseProvider.get(), cancelIdentCaseUseCaseProvider.get(), eidWorkflowProvider.get());
  }

  public static PinInformationViewModel_Factory create(
      Provider<GetPinInformationUseCase> getPinInformationUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<EidWorkflow> eidWorkflowProvider) {
    // The providers are stored without any check. A null provider fails only later, when get()
    // dereferences it.
    return new PinInformationViewModel_Factory(getPinInformationUseCaseProvider, cancelIdentCaseUseCaseProvider, eidWorkflowProvider);
  }

  public static PinInformationViewModel newInstance(
      GetPinInformationUseCase getPinInformationUseCase,
      CancelIdentCaseUseCase cancelIdentCaseUseCase, EidWorkflow eidWorkflow) {
    return new PinInformationViewModel(getPinInformationUseCase, cancelIdentCaseUseCase, eidWorkflow);
  }
}
