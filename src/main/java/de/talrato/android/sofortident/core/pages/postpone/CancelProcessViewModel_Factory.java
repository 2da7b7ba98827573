/*
 * Builds CancelProcessViewModel instances from four dependency providers: a use case that cancels
 * an ident case, a loader for cancel-dialog fields, a case-config use case and an eID workflow.
 * The class does not implement Factory itself. The Creator adapter calls get(), which resolves all
 * four providers and forwards them to newInstance, the single place that runs the view model
 * constructor.
 */
package de.talrato.android.sofortident.core.pages.postpone;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelProcessViewModel_Factory {
  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  private final Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider;

  private final Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;

  private final Provider<EidWorkflow> workflowProvider;

  public CancelProcessViewModel_Factory(
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider,
      Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider,
      Provider<EidWorkflow> workflowProvider) {
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
    this.loadCancelDialogFieldsUseCaseProvider = loadCancelDialogFieldsUseCaseProvider;
    this.getCaseConfigUseCaseProvider = getCaseConfigUseCaseProvider;
    this.workflowProvider = workflowProvider;
  }

  /**
   * Providers are resolved left to right in constructor-argument order on every call, so each view
   * model gets whatever instances the bindings supply at that moment. If any provider throws,
   * construction stops before the constructor runs.
   */
  public CancelProcessViewModel get() {
    return newInstance(cancelIdentCaseUseCaseProvider.get(), loadCancelDialogFieldsUseCaseProvider.get(), getCaseConfigUseCaseProvider.get(), workflowProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called.
   */
  public static CancelProcessViewModel_Factory create(
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider,
      Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider,
      Provider<EidWorkflow> workflowProvider) {
    return new CancelProcessViewModel_Factory(cancelIdentCaseUseCaseProvider, loadCancelDialogFieldsUseCaseProvider, getCaseConfigUseCaseProvider, workflowProvider);
  }

  /**
   * The arguments are passed by position, so their order here must match the
   * CancelProcessViewModel constructor's parameter order.
   */
  public static CancelProcessViewModel newInstance(CancelIdentCaseUseCase cancelIdentCaseUseCase,
      LoadCancelDialogFieldsUseCase loadCancelDialogFieldsUseCase,
      GetCaseConfigUseCase getCaseConfigUseCase, EidWorkflow workflow) {
    return new CancelProcessViewModel(cancelIdentCaseUseCase, loadCancelDialogFieldsUseCase, getCaseConfigUseCase, workflow);
  }
}
