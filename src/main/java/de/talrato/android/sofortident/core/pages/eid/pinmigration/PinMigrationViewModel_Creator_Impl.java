/*
 * Implements PinMigrationViewModel.Creator by delegating each create() to
 * PinMigrationViewModel_Factory.get(), so every call builds a new view model with freshly resolved
 * dependencies. The two static methods each wrap a single Creator in an InstanceFactory, a
 * provider that returns that same Creator object every time. The two methods differ only in the
 * Provider type they declare.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PinMigrationViewModel_Creator_Impl implements PinMigrationViewModel.Creator {
  private final PinMigrationViewModel_Factory delegateFactory;

  public PinMigrationViewModel_Creator_Impl(PinMigrationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PinMigrationViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PinMigrationViewModel.Creator> create(
      PinMigrationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PinMigrationViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PinMigrationViewModel.Creator> createFactoryProvider(
      PinMigrationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PinMigrationViewModel_Creator_Impl(delegateFactory));
  }
}
