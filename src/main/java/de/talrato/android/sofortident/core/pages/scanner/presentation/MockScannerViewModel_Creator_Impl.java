/*
 * Implements MockScannerViewModel.Creator by delegating create to
 * MockScannerViewModel_Factory.get, so each call builds a new mock view model with a
 * JsonToScanResultUseCase from the provider. Both static methods wrap a single Creator in an
 * InstanceFactory, one typed as a javax.inject Provider and one as a dagger.internal Provider.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class MockScannerViewModel_Creator_Impl implements MockScannerViewModel.Creator {
    private final MockScannerViewModel_Factory delegateFactory;

    public MockScannerViewModel_Creator_Impl(MockScannerViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MockScannerViewModel create() {
        return delegateFactory.get();
    }

    public static javax.inject.Provider<MockScannerViewModel.Creator> create(
            MockScannerViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MockScannerViewModel_Creator_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<MockScannerViewModel.Creator> createFactoryProvider(
            MockScannerViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MockScannerViewModel_Creator_Impl(delegateFactory));
    }
}
