/*
 * Dagger factory for GetEidPinRetryCounterUseCase: it stores a provider for the EidWorkflow and,
 * on each get(), resolves that workflow and builds a new use case around it.
 */
package de.talrato.android.sofortident.core.pages.eid.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEidPinRetryCounterUseCase_Factory implements Factory<GetEidPinRetryCounterUseCase> {
  private final Provider<EidWorkflow> workflowProvider;

  public GetEidPinRetryCounterUseCase_Factory(Provider<EidWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public GetEidPinRetryCounterUseCase get() {
    // The workflow is fetched at call time rather than at factory construction, so a provider can
    // supply a different workflow per request.
    return newInstance(workflowProvider.get());
  }

  public static GetEidPinRetryCounterUseCase_Factory create(
      Provider<EidWorkflow> workflowProvider) {
    return new GetEidPinRetryCounterUseCase_Factory(workflowProvider);
  }

  public static GetEidPinRetryCounterUseCase newInstance(EidWorkflow workflow) {
    return new GetEidPinRetryCounterUseCase(workflow);
  }
}
