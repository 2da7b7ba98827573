/*
 * Implements IdScanEntryViewModel.Creator by delegating to IdScanEntryViewModel_Factory, so each
 * create() returns a new view model whose use cases are resolved at that moment.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdScanEntryViewModel_Creator_Impl implements IdScanEntryViewModel.Creator {
  private final IdScanEntryViewModel_Factory delegateFactory;

  public IdScanEntryViewModel_Creator_Impl(IdScanEntryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IdScanEntryViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<IdScanEntryViewModel.Creator> create(
      IdScanEntryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IdScanEntryViewModel_Creator_Impl(delegateFactory));
  }

  /**
   * Same as create above but typed as Dagger's own Provider; both wrap one creator, so every get()
   * returns that same creator.
   */
  public static dagger.internal.Provider<IdScanEntryViewModel.Creator> createFactoryProvider(
      IdScanEntryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IdScanEntryViewModel_Creator_Impl(delegateFactory));
  }
}
