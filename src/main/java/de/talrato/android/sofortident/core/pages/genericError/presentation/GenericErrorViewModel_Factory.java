/*
 * Builds GenericErrorViewModel from three use cases, each read from its own provider when get()
 * runs. get() resolves the providers and passes the results to newInstance, which invokes the
 * GenericErrorViewModel constructor. GenericErrorViewModel_Creator_Impl calls get() once per view
 * model it creates. The static create() only stores the providers.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericErrorViewModel_Factory {
  /**
   * Providers are held unresolved, so each new view model gets whatever instance each binding
   * yields at that moment.
   */
  private final Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

  private final Provider<FinishSessionUseCase> finishSessionUseCaseProvider;

  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  public GenericErrorViewModel_Factory(Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<FinishSessionUseCase> finishSessionUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider) {
    this.failIdentCaseUseCaseProvider = failIdentCaseUseCaseProvider;
    this.finishSessionUseCaseProvider = finishSessionUseCaseProvider;
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
  }

  public GenericErrorViewModel get() {
    // Resolution order is fail, finish-session, then cancel, matching the constructor parameters.
    // A throwing provider aborts the call before the view model exists.
    return newInstance(failIdentCaseUseCaseProvider.get(), finishSessionUseCaseProvider.get(), cancelIdentCaseUseCaseProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<FinishSessionUseCase> finishSessionUseCaseProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider) {
    return new GenericErrorViewModel_Factory(failIdentCaseUseCaseProvider, finishSessionUseCaseProvider, cancelIdentCaseUseCaseProvider);
  }

  /**
   * Builds the view model directly from concrete use cases, without any provider lookup.
   */
  public static GenericErrorViewModel newInstance(FailIdentCaseUseCase failIdentCaseUseCase,
      FinishSessionUseCase finishSessionUseCase,
      CancelIdentCaseUseCase cancelIdentCaseUseCase) {
    return new GenericErrorViewModel(failIdentCaseUseCase, finishSessionUseCase, cancelIdentCaseUseCase);
  }
}
