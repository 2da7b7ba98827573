/*
 * Dagger factory for GetNfcScanProgressUseCase: an EidWorkflow provider is stored once and
 * resolved on every get(), with the result passed to a fresh use case.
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
public final class GetNfcScanProgressUseCase_Factory implements Factory<GetNfcScanProgressUseCase> {
  private final Provider<EidWorkflow> workflowProvider;

  public GetNfcScanProgressUseCase_Factory(Provider<EidWorkflow> workflowProvider) {
    this.workflowProvider = workflowProvider;
  }

  @Override
  public GetNfcScanProgressUseCase get() {
    // Resolution happens lazily per call, so constructing the factory itself does not yet create a
    // workflow.
    return newInstance(workflowProvider.get());
  }

  public static GetNfcScanProgressUseCase_Factory create(Provider<EidWorkflow> workflowProvider) {
    return new GetNfcScanProgressUseCase_Factory(workflowProvider);
  }

  public static GetNfcScanProgressUseCase newInstance(EidWorkflow workflow) {
    return new GetNfcScanProgressUseCase(workflow);
  }
}
