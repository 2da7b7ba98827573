/*
 * Adapts DebugViewModel_Factory to the DebugViewModel.Creator interface, so code holding a Creator
 * can make view models without knowing the factory. Each create call delegates to the factory's
 * get, which builds a new DebugViewModel.
 */
package de.talrato.android.sofortident.sdk.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugViewModel_Creator_Impl implements DebugViewModel.Creator {
  private final DebugViewModel_Factory delegateFactory;

  public DebugViewModel_Creator_Impl(DebugViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DebugViewModel create() {
    return delegateFactory.get();
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
  // that same Creator. The method below does the same for the other Provider type.
  public static Provider<DebugViewModel.Creator> create(DebugViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebugViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DebugViewModel.Creator> createFactoryProvider(
      DebugViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DebugViewModel_Creator_Impl(delegateFactory));
  }
}
