/*
 * Exposes PhoneVerificationViewModel_Factory through the PhoneVerificationViewModel.Creator
 * interface; create() forwards to the factory's get(), so every call returns a newly built view
 * model.
 */
package de.talrato.android.sofortident.core.pages.phoneverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneVerificationViewModel_Creator_Impl implements PhoneVerificationViewModel.Creator {
  private final PhoneVerificationViewModel_Factory delegateFactory;

  public PhoneVerificationViewModel_Creator_Impl(
      PhoneVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneVerificationViewModel create() {
    return delegateFactory.get();
  }

  public static dagger.internal.Provider<PhoneVerificationViewModel.Creator> createFactoryProvider(
      PhoneVerificationViewModel_Factory delegateFactory) {
    // A new creator is built on each call to this method and wrapped, so the returned provider
    // hands out that one creator every time, while the view models it creates stay distinct.
    return InstanceFactory.create(new PhoneVerificationViewModel_Creator_Impl(delegateFactory));
  }

  public static Provider<PhoneVerificationViewModel.Creator> create(
      PhoneVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhoneVerificationViewModel_Creator_Impl(delegateFactory));
  }
}
