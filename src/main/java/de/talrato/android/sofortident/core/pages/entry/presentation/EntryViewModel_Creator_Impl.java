/*
 * Adapts EntryViewModel_Factory to the EntryViewModel.Creator interface, so each create() call
 * returns a freshly assembled EntryViewModel. The static helpers wrap one such adapter in a
 * provider that hands back that same adapter every time.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EntryViewModel_Creator_Impl implements EntryViewModel.Creator {
  private final EntryViewModel_Factory delegateFactory;

  public EntryViewModel_Creator_Impl(EntryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EntryViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<EntryViewModel.Creator> create(EntryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EntryViewModel_Creator_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create(delegateFactory); only the declared Provider type
   * differs.
   */
  public static dagger.internal.Provider<EntryViewModel.Creator> createFactoryProvider(
      EntryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EntryViewModel_Creator_Impl(delegateFactory));
  }
}
