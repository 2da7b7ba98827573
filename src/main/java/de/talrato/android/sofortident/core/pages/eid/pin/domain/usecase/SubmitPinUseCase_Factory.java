/*
 * Supplies SubmitPinUseCase objects that wrap an EidWorkflow. get() asks the stored provider for a
 * workflow on each call and passes it to newInstance, which calls the constructor. create only
 * wraps a provider and does not resolve it.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitPinUseCase_Factory implements Factory<SubmitPinUseCase> {
  private final Provider<EidWorkflow> eidWorkflowProvider;

  public SubmitPinUseCase_Factory(Provider<EidWorkflow> eidWorkflowProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
  }

  @Override
  public SubmitPinUseCase get() {
    // Whether this workflow is shared with other objects depends on the provider's binding, not on
    // this class.
    return newInstance(eidWorkflowProvider.get());
  }

  public static SubmitPinUseCase_Factory create(Provider<EidWorkflow> eidWorkflowProvider) {
    return new SubmitPinUseCase_Factory(eidWorkflowProvider);
  }

  public static SubmitPinUseCase newInstance(EidWorkflow eidWorkflow) {
    return new SubmitPinUseCase(eidWorkflow);
  }
}
