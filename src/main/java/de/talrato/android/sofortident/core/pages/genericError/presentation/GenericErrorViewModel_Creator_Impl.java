/*
 * Adapts GenericErrorViewModel_Factory to GenericErrorViewModel.Creator, so each create() call
 * asks the wrapped factory for a new GenericErrorViewModel. The static helpers wrap one adapter in
 * a provider that keeps returning that same adapter.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericErrorViewModel_Creator_Impl implements GenericErrorViewModel.Creator {
  private final GenericErrorViewModel_Factory delegateFactory;

  public GenericErrorViewModel_Creator_Impl(GenericErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericErrorViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<GenericErrorViewModel.Creator> create(
      GenericErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericErrorViewModel_Creator_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create(delegateFactory); only the declared Provider type
   * differs.
   */
  public static dagger.internal.Provider<GenericErrorViewModel.Creator> createFactoryProvider(
      GenericErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericErrorViewModel_Creator_Impl(delegateFactory));
  }
}
