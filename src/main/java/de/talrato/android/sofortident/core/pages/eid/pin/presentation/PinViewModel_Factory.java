/*
 * Supplies PinViewModel objects built from a SubmitPinUseCase, a GetEidPinRetryCounterUseCase and
 * an EidWorkflow. Each get() resolves the three providers in that order and passes the results to
 * newInstance, the only place that calls the constructor. A SubmitPinUseCase is itself built with
 * an EidWorkflow, so the view model can hold a workflow both directly and inside its submit use
 * case.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidPinRetryCounterUseCase;
import de.talrato.android.sofortident.core.pages.eid.pin.domain.usecase.SubmitPinUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<SubmitPinUseCase> submitPinUseCaseProvider;

  private final Provider<GetEidPinRetryCounterUseCase> getEidPinRetryCounterUseCaseProvider;

  // Resolved separately from the workflow inside the submit use case; the two are the same object
  // only when the binding returns one shared instance.
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public PinViewModel_Factory(Provider<SubmitPinUseCase> submitPinUseCaseProvider,
      Provider<GetEidPinRetryCounterUseCase> getEidPinRetryCounterUseCaseProvider,
      Provider<EidWorkflow> eidWorkflowProvider) {
    this.submitPinUseCaseProvider = submitPinUseCaseProvider;
    this.getEidPinRetryCounterUseCaseProvider = getEidPinRetryCounterUseCaseProvider;
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public PinViewModel get() {
    // Makes three provider calls for each view model; if one provider throws, creation stops and
    // the providers after it are not asked.
    return newInstance(submitPinUseCaseProvider.get(), getEidPinRetryCounterUseCaseProvider.get(), eidWorkflowProvider.get());
  }

  public static PinViewModel_Factory create(Provider<SubmitPinUseCase> submitPinUseCaseProvider,
      Provider<GetEidPinRetryCounterUseCase> getEidPinRetryCounterUseCaseProvider,
      Provider<EidWorkflow> eidWorkflowProvider) {
    return new PinViewModel_Factory(submitPinUseCaseProvider, getEidPinRetryCounterUseCaseProvider, eidWorkflowProvider);
  }

  public static PinViewModel newInstance(SubmitPinUseCase submitPinUseCase,
      GetEidPinRetryCounterUseCase getEidPinRetryCounterUseCase, EidWorkflow eidWorkflow) {
    // Argument order follows the constructor: submit use case, then retry counter, then workflow.
    return new PinViewModel(submitPinUseCase, getEidPinRetryCounterUseCase, eidWorkflow);
  }
}
