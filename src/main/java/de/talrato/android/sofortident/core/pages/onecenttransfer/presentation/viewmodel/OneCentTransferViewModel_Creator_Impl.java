/*
 * Adapts OneCentTransferViewModel_Factory to the Creator interface, so each create call yields a
 * new view model. The static helpers wrap a single adapter in a provider that always returns that
 * same adapter.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class OneCentTransferViewModel_Creator_Impl implements OneCentTransferViewModel.Creator {
    private final OneCentTransferViewModel_Factory delegateFactory;

    public OneCentTransferViewModel_Creator_Impl(OneCentTransferViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public OneCentTransferViewModel create() {
        // Nothing is cached; each call delegates to the factory, which resolves its provider
        // again.
        return delegateFactory.get();
    }

    /**
     * Both static helpers build one Creator and wrap it with InstanceFactory. They differ only in
     * the Provider type they return: dagger.internal or javax.inject.
     */
    public static dagger.internal.Provider<OneCentTransferViewModel.Creator> createFactoryProvider(OneCentTransferViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new OneCentTransferViewModel_Creator_Impl(delegateFactory));
    }

    public static Provider<OneCentTransferViewModel.Creator> create(OneCentTransferViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new OneCentTransferViewModel_Creator_Impl(delegateFactory));
    }
}
