/*
 * Dagger factory for RequestPinUseCase: it keeps an EidWorkflow provider and, per get(), resolves
 * it and constructs a new use case via newInstance().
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
public final class RequestPinUseCase_Factory implements Factory<RequestPinUseCase> {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public RequestPinUseCase_Factory(Provider<EidWorkflow> eidWorkflowProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public RequestPinUseCase get() {
    // A new use case is created on every call; only the provider's scope makes several instances
    // share one workflow.
    return newInstance(eidWorkflowProvider.get());
  }

  public static RequestPinUseCase_Factory create(Provider<EidWorkflow> eidWorkflowProvider) {
    return new RequestPinUseCase_Factory(eidWorkflowProvider);
  }

  public static RequestPinUseCase newInstance(EidWorkflow eidWorkflow) {
    return new RequestPinUseCase(eidWorkflow);
  }
}
