/*
 * Dagger factory for SubmitCanUseCase that resolves an EidWorkflow from its provider on each get()
 * and wraps it in a new use case. Unlike the dependency-free factories, create() builds a new
 * factory on each call rather than returning a shared one.
 */
package de.talrato.android.sofortident.core.pages.eid.can;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitCanUseCase_Factory implements Factory<SubmitCanUseCase> {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public SubmitCanUseCase_Factory(Provider<EidWorkflow> eidWorkflowProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public SubmitCanUseCase get() {
    // Each call returns a new use case; whether they share one EidWorkflow depends on how the
    // provider is scoped.
    return newInstance(eidWorkflowProvider.get());
  }

  public static SubmitCanUseCase_Factory create(Provider<EidWorkflow> eidWorkflowProvider) {
    return new SubmitCanUseCase_Factory(eidWorkflowProvider);
  }

  public static SubmitCanUseCase newInstance(EidWorkflow eidWorkflow) {
    return new SubmitCanUseCase(eidWorkflow);
  }
}
