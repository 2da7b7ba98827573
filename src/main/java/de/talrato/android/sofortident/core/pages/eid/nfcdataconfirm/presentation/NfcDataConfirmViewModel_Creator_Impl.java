/*
 * Implements NfcDataConfirmViewModel.Creator by passing each create() call to a
 * NfcDataConfirmViewModel_Factory. The two static methods wrap one such creator in an
 * InstanceFactory, whose get() returns that same creator object every time; one is typed as
 * javax.inject.Provider and the other as Dagger's own Provider.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation;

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
public final class NfcDataConfirmViewModel_Creator_Impl implements NfcDataConfirmViewModel.Creator {
  // Set once in the constructor and never replaced, so every create() call goes through the same
  // factory and its five providers.
  private final NfcDataConfirmViewModel_Factory delegateFactory;

  public NfcDataConfirmViewModel_Creator_Impl(NfcDataConfirmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NfcDataConfirmViewModel create() {
    // Takes no arguments because the factory supplies all five constructor dependencies itself,
    // and it yields a new view model on each call rather than a cached one.
    return delegateFactory.get();
  }

  public static Provider<NfcDataConfirmViewModel.Creator> create(
      NfcDataConfirmViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NfcDataConfirmViewModel_Creator_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NfcDataConfirmViewModel.Creator> createFactoryProvider(
      NfcDataConfirmViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NfcDataConfirmViewModel_Creator_Impl(delegateFactory));
  }
}
