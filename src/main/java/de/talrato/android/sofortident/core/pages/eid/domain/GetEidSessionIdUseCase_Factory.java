/*
 * Dagger factory for GetEidSessionIdUseCase: it resolves its EidWorkflow provider on each get()
 * and wraps the workflow in a newly constructed use case.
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
public final class GetEidSessionIdUseCase_Factory implements Factory<GetEidSessionIdUseCase> {
  private final Provider<EidWorkflow> workflowProvider;

  public GetEidSessionIdUseCase_Factory(Provider<EidWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public GetEidSessionIdUseCase get() {
    // Each call creates a new use case object; whether it sees the same workflow as other use
    // cases depends on the provider.
    return newInstance(workflowProvider.get());
  }

  public static GetEidSessionIdUseCase_Factory create(Provider<EidWorkflow> workflowProvider) {
    return new GetEidSessionIdUseCase_Factory(workflowProvider);
  }

  public static GetEidSessionIdUseCase newInstance(EidWorkflow workflow) {
    return new GetEidSessionIdUseCase(workflow);
  }
}
