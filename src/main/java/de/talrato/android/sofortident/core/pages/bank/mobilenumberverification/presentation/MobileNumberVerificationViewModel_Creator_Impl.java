/*
 * Implements the assisted Creator interface for MobileNumberVerificationViewModel by forwarding
 * each create call to the factory. The factory supplies the injected dependencies and the caller
 * supplies only the SavedStateHandle. Both static methods wrap one creator in an InstanceFactory,
 * so every lookup through that provider returns the same creator object.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation;

import androidx.lifecycle.SavedStateHandle;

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
public final class MobileNumberVerificationViewModel_Creator_Impl implements MobileNumberVerificationViewModel.Creator {
    private final MobileNumberVerificationViewModel_Factory delegateFactory;

    public MobileNumberVerificationViewModel_Creator_Impl(
            MobileNumberVerificationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MobileNumberVerificationViewModel create(SavedStateHandle handle) {
        // Nothing is cached here; each call builds a new view model from the given handle.
        return delegateFactory.get(handle);
    }

    public static Provider<MobileNumberVerificationViewModel.Creator> create(
            MobileNumberVerificationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MobileNumberVerificationViewModel_Creator_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<MobileNumberVerificationViewModel.Creator> createFactoryProvider(
            MobileNumberVerificationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MobileNumberVerificationViewModel_Creator_Impl(delegateFactory));
    }
}
