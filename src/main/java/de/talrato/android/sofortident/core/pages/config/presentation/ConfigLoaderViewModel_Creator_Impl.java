/*
 * Adapts ConfigLoaderViewModel_Factory to the ConfigLoaderViewModel.Creator interface, so code
 * that holds a Creator can build a view model on demand. Both static methods wrap one Creator
 * instance in an InstanceFactory, so every get on that provider returns the same Creator, while
 * each create call on it still builds a new view model.
 */
package de.talrato.android.sofortident.core.pages.config.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigLoaderViewModel_Creator_Impl implements ConfigLoaderViewModel.Creator {
  private final ConfigLoaderViewModel_Factory delegateFactory;

  public ConfigLoaderViewModel_Creator_Impl(ConfigLoaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfigLoaderViewModel create() {
    // Delegates to the factory's get, which pulls both use cases from their providers at that
    // moment and constructs a new view model.
    return delegateFactory.get();
  }

  public static Provider<ConfigLoaderViewModel.Creator> create(
      ConfigLoaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfigLoaderViewModel_Creator_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create above and differs only in the declared return type, which is
   * Dagger's internal Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<ConfigLoaderViewModel.Creator> createFactoryProvider(
      ConfigLoaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfigLoaderViewModel_Creator_Impl(delegateFactory));
  }
}
