/*
 * Adapts SofortIdentMainViewModel_Factory to the SofortIdentMainViewModel.Creator interface, so
 * each create() call asks the factory for a new view model through its get().
 */
package de.talrato.android.sofortident.sdk.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SofortIdentMainViewModel_Creator_Impl implements SofortIdentMainViewModel.Creator {
  // One factory serves every create() call; it resolves its providers again each time.
  private final SofortIdentMainViewModel_Factory delegateFactory;

  public SofortIdentMainViewModel_Creator_Impl(SofortIdentMainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SofortIdentMainViewModel create() {
    return delegateFactory.get();
  }

  // Both static methods wrap a new Creator_Impl with InstanceFactory.create. They differ only in the
  // declared Provider type they return.
  public static Provider<SofortIdentMainViewModel.Creator> create(
      SofortIdentMainViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same Creator_Impl on every get(), so all consumers share one
    // creator even though each create() yields a new view model.
    return InstanceFactory.create(new SofortIdentMainViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SofortIdentMainViewModel.Creator> createFactoryProvider(
      SofortIdentMainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SofortIdentMainViewModel_Creator_Impl(delegateFactory));
  }
}
