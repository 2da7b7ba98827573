/*
 * Implements ScanViewModel.Creator, whose create takes a SavedStateHandle and forwards it to
 * ScanViewModel_Factory.get. The handle is supplied on each call rather than bound in the graph,
 * so each view model receives the caller's handle. The static methods wrap one Creator in an
 * InstanceFactory as either Provider type.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class ScanViewModel_Creator_Impl implements ScanViewModel.Creator {
    private final ScanViewModel_Factory delegateFactory;

    public ScanViewModel_Creator_Impl(ScanViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ScanViewModel create(SavedStateHandle handle) {
        return delegateFactory.get(handle);
    }

    public static javax.inject.Provider<ScanViewModel.Creator> create(
            ScanViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ScanViewModel_Creator_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<ScanViewModel.Creator> createFactoryProvider(
            ScanViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ScanViewModel_Creator_Impl(delegateFactory));
    }
}
