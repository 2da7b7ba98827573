/*
 * Adapts CancelProcessViewModel_Factory to the CancelProcessViewModel.Creator interface. create()
 * delegates to the factory's get(), so each call builds a new view model from freshly resolved
 * dependencies.
 */
package de.talrato.android.sofortident.core.pages.postpone;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CancelProcessViewModel_Creator_Impl implements CancelProcessViewModel.Creator {
  private final CancelProcessViewModel_Factory delegateFactory;

  public CancelProcessViewModel_Creator_Impl(CancelProcessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelProcessViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Both static builders wrap a single Creator in an InstanceFactory, so every lookup returns that
   * same creator object. They differ only in whether the returned provider type is javax.inject or
   * Dagger's own.
   */
  public static javax.inject.Provider<CancelProcessViewModel.Creator> create(CancelProcessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancelProcessViewModel_Creator_Impl(delegateFactory));
  }

  public static Provider<CancelProcessViewModel.Creator> createFactoryProvider(
      CancelProcessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CancelProcessViewModel_Creator_Impl(delegateFactory));
  }
}
