/*
 * Implements MainScannerViewModel.Creator by forwarding create to
 * MainScannerViewModel_Factory.get, so each call yields a new view model built with a fresh
 * IsEidFLowUseCase lookup. The two static methods wrap one Creator instance in an InstanceFactory,
 * returning it as either a javax.inject Provider or a dagger.internal Provider.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class MainScannerViewModel_Creator_Impl implements MainScannerViewModel.Creator {
    private final MainScannerViewModel_Factory delegateFactory;

    public MainScannerViewModel_Creator_Impl(MainScannerViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MainScannerViewModel create() {
        return delegateFactory.get();
    }

    public static javax.inject.Provider<MainScannerViewModel.Creator> create(
            MainScannerViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MainScannerViewModel_Creator_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<MainScannerViewModel.Creator> createFactoryProvider(
            MainScannerViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MainScannerViewModel_Creator_Impl(delegateFactory));
    }
}
