/*
 * Implements ReferencePaymentViewModel.Creator by delegating to ReferencePaymentViewModel_Factory,
 * so each create() call runs the factory's get() and builds a fresh view model.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReferencePaymentViewModel_Creator_Impl implements ReferencePaymentViewModel.Creator {
  private final ReferencePaymentViewModel_Factory delegateFactory;

  public ReferencePaymentViewModel_Creator_Impl(ReferencePaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReferencePaymentViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ReferencePaymentViewModel.Creator> create(
      ReferencePaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferencePaymentViewModel_Creator_Impl(delegateFactory));
  }

  /**
   * Wraps the impl the same way as the create overload above but returns a
   * dagger.internal.Provider. Each call to either method builds its own Creator_Impl around the
   * given factory.
   */
  public static dagger.internal.Provider<ReferencePaymentViewModel.Creator> createFactoryProvider(
      ReferencePaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferencePaymentViewModel_Creator_Impl(delegateFactory));
  }
}
