/*
 * Adapts IdConfirmViewModel_Factory to the Creator interface, so each create call yields a new
 * view model. The two static methods each wrap one such adapter in a Dagger provider that always
 * returns that same instance.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdConfirmViewModel_Creator_Impl implements IdConfirmViewModel.Creator {
    private final IdConfirmViewModel_Factory delegateFactory;

    public IdConfirmViewModel_Creator_Impl(IdConfirmViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public IdConfirmViewModel create() {
        // Nothing is cached here: every call goes through the factory's get and so asks its
        // providers again.
        return delegateFactory.get();
    }

    public static dagger.internal.Provider<IdConfirmViewModel.Creator> createFactoryProvider(IdConfirmViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new IdConfirmViewModel_Creator_Impl(delegateFactory));
    }

    public static Provider<IdConfirmViewModel.Creator> create(IdConfirmViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new IdConfirmViewModel_Creator_Impl(delegateFactory));
    }
}
