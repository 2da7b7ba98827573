/*
 * Builds PinMigrationViewModel from the eID workflow, the case-cancel use case and the flow-config
 * use case. Unlike the other view-model factories here, it does not implement Factory. It is
 * reached through PinMigrationViewModel_Creator_Impl, whose create() calls get() on this class.
 * get() resolves the three providers in constructor order and passes them to newInstance.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinMigrationViewModel_Factory {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  private final Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

  public PinMigrationViewModel_Factory(Provider<EidWorkflow> eidWorkflowProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
    this.getFlowConfigUseCaseProvider = getFlowConfigUseCaseProvider;
  }

  public PinMigrationViewModel get() {
    return newInstance(eidWorkflowProvider.get(), cancelIdentCaseUseCaseProvider.get(), getFlowConfigUseCaseProvider.get());
  }

  public static PinMigrationViewModel_Factory create(Provider<EidWorkflow> eidWorkflowProvider,
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider) {
    return new PinMigrationViewModel_Factory(eidWorkflowProvider, cancelIdentCaseUseCaseProvider, getFlowConfigUseCaseProvider);
  }

  public static PinMigrationViewModel newInstance(EidWorkflow eidWorkflow,
      CancelIdentCaseUseCase cancelIdentCaseUseCase, GetFlowConfigUseCase getFlowConfigUseCase) {
    // The order is workflow, cancel use case, then flow-config use case. This differs from
    // PinInformationViewModel, where the workflow comes last.
    return new PinMigrationViewModel(eidWorkflow, cancelIdentCaseUseCase, getFlowConfigUseCase);
  }
}
