/*
 * Assembles ReferencePaymentViewModel instances from six use-case providers: four from the
 * reference-payment domain package and two from the config and entry pages. It does not implement
 * Dagger's Factory interface. Instead, ReferencePaymentViewModel_Creator_Impl holds it and calls
 * get() whenever that impl's create() runs. The constructor or create stores the providers, get()
 * resolves them, and newInstance passes the resolved use cases to the view model constructor.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.ConfirmPaymentUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.InitiatePaymentUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.IsPaymentInProcessingUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.LogFinTechMessageUseCase;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ReferencePaymentViewModel_Factory {
  /**
   * Each of the six providers is resolved only when get() runs, so constructing this factory
   * obtains no use case.
   */
  private final Provider<InitiatePaymentUseCase> initiatePaymentUseCaseProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider;

  /**
   * This provider and the cancel provider below come from other page packages (config and entry),
   * not from the reference-payment use cases.
   */
  private final Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  private final Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider;

  public ReferencePaymentViewModel_Factory(
      Provider<InitiatePaymentUseCase> initiatePaymentUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider) {
    this.initiatePaymentUseCaseProvider = initiatePaymentUseCaseProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.isPaymentInProcessingUseCaseProvider = isPaymentInProcessingUseCaseProvider;
    this.getNativeStepsUseCaseProvider = getNativeStepsUseCaseProvider;
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
    this.logFinTechMessageUseCaseProvider = logFinTechMessageUseCaseProvider;
  }

  /**
   * Resolves all six providers left to right and builds a new view model. Because newInstance
   * calls the constructor, two get() calls give two distinct view models.
   */
  public ReferencePaymentViewModel get() {
    return newInstance(initiatePaymentUseCaseProvider.get(), confirmPaymentUseCaseProvider.get(), isPaymentInProcessingUseCaseProvider.get(), getNativeStepsUseCaseProvider.get(), cancelIdentCaseUseCaseProvider.get(), logFinTechMessageUseCaseProvider.get());
  }

  public static ReferencePaymentViewModel_Factory create(
      Provider<InitiatePaymentUseCase> initiatePaymentUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider) {
    return new ReferencePaymentViewModel_Factory(initiatePaymentUseCaseProvider, confirmPaymentUseCaseProvider, isPaymentInProcessingUseCaseProvider, getNativeStepsUseCaseProvider, cancelIdentCaseUseCaseProvider, logFinTechMessageUseCaseProvider);
  }

  /**
   * Argument order must match the ReferencePaymentViewModel constructor: initiate, confirm,
   * is-in-processing, native steps, cancel, then log.
   */
  public static ReferencePaymentViewModel newInstance(
      InitiatePaymentUseCase initiatePaymentUseCase,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      IsPaymentInProcessingUseCase isPaymentInProcessingUseCase,
      GetNativeStepsUseCase getNativeStepsUseCase, CancelIdentCaseUseCase cancelIdentCaseUseCase,
      LogFinTechMessageUseCase logFinTechMessageUseCase) {
    return new ReferencePaymentViewModel(initiatePaymentUseCase, confirmPaymentUseCase, isPaymentInProcessingUseCase, getNativeStepsUseCase, cancelIdentCaseUseCase, logFinTechMessageUseCase);
  }
}
