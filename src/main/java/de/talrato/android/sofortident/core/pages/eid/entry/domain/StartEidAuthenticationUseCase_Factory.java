/*
 * Builds StartEidAuthenticationUseCase objects around an EidWorkflow. The factory keeps the
 * workflow provider from create or its constructor, and each get reads it and passes the workflow
 * through newInstance to the use case constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StartEidAuthenticationUseCase_Factory implements Factory<StartEidAuthenticationUseCase> {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public StartEidAuthenticationUseCase_Factory(Provider<EidWorkflow> eidWorkflowProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public StartEidAuthenticationUseCase get() {
    // A new use case is built per call, so whether several use cases share one workflow depends on
    // the provider.
    return newInstance(eidWorkflowProvider.get());
  }

  public static StartEidAuthenticationUseCase_Factory create(
      Provider<EidWorkflow> eidWorkflowProvider) {
    return new StartEidAuthenticationUseCase_Factory(eidWorkflowProvider);
  }

  public static StartEidAuthenticationUseCase newInstance(EidWorkflow eidWorkflow) {
    return new StartEidAuthenticationUseCase(eidWorkflow);
  }
}
