/*
 * Implements EidAuthenticationViewModel.Creator by forwarding to
 * EidAuthenticationViewModel_Factory. The factory can be exposed through either a javax.inject
 * Provider or Dagger's internal Provider type. Both static methods wrap one fixed Creator in an
 * InstanceFactory, so that provider always returns the same Creator.
 */
package de.talrato.android.sofortident.core.pages.eid;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EidAuthenticationViewModel_Creator_Impl implements EidAuthenticationViewModel.Creator {
  private final EidAuthenticationViewModel_Factory delegateFactory;

  public EidAuthenticationViewModel_Creator_Impl(EidAuthenticationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EidAuthenticationViewModel create() {
    // Each call builds a new view model and resolves all seven of its dependencies from their
    // providers at call time.
    return delegateFactory.get();
  }

  public static Provider<EidAuthenticationViewModel.Creator> create(
      EidAuthenticationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EidAuthenticationViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EidAuthenticationViewModel.Creator> createFactoryProvider(
      EidAuthenticationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EidAuthenticationViewModel_Creator_Impl(delegateFactory));
  }
}
