/*
 * Dagger factory for StartNfcRescanUseCase: it stores an EidWorkflow provider and builds a new use
 * case from the resolved workflow on each get().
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
public final class StartNfcRescanUseCase_Factory implements Factory<StartNfcRescanUseCase> {
  private final Provider<EidWorkflow> workflowProvider;

  public StartNfcRescanUseCase_Factory(Provider<EidWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public StartNfcRescanUseCase get() {
    // The provider is queried at call time, never at factory construction, so no workflow exists
    // until the first get().
    return newInstance(workflowProvider.get());
  }

  public static StartNfcRescanUseCase_Factory create(Provider<EidWorkflow> workflowProvider) {
    return new StartNfcRescanUseCase_Factory(workflowProvider);
  }

  public static StartNfcRescanUseCase newInstance(EidWorkflow workflow) {
    return new StartNfcRescanUseCase(workflow);
  }
}
