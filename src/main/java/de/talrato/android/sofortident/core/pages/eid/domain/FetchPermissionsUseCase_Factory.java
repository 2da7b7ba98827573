/*
 * Dagger factory for FetchPermissionsUseCase: it holds an EidWorkflow provider, resolves it on
 * each get(), and hands the workflow to a new use case through newInstance().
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
public final class FetchPermissionsUseCase_Factory implements Factory<FetchPermissionsUseCase> {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public FetchPermissionsUseCase_Factory(Provider<EidWorkflow> eidWorkflowProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public FetchPermissionsUseCase get() {
    // Every call constructs a separate use case; reuse of the EidWorkflow is left to how the
    // provider is scoped.
    return newInstance(eidWorkflowProvider.get());
  }

  public static FetchPermissionsUseCase_Factory create(
      Provider<EidWorkflow> eidWorkflowProvider) {
    return new FetchPermissionsUseCase_Factory(eidWorkflowProvider);
  }

  public static FetchPermissionsUseCase newInstance(EidWorkflow eidWorkflow) {
    return new FetchPermissionsUseCase(eidWorkflow);
  }
}
