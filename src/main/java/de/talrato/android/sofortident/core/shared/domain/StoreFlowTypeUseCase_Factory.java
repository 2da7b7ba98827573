/*
 * Supplies StoreFlowTypeUseCase objects: the factory keeps a CurrentCaseRepository provider, and
 * get() resolves it and forwards the repository to newInstance, which calls the use case
 * constructor.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreFlowTypeUseCase_Factory implements Factory<StoreFlowTypeUseCase> {
    private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

    public StoreFlowTypeUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    }

    public static StoreFlowTypeUseCase_Factory create(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        return new StoreFlowTypeUseCase_Factory(currentCaseRepositoryProvider);
    }

    /**
     * Usable without any factory or provider whenever a repository object already exists.
     */
    public static StoreFlowTypeUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new StoreFlowTypeUseCase(currentCaseRepository);
    }

    @Override
    public StoreFlowTypeUseCase get() {
        // The provider is consulted on every call, so the repository passed in may differ between
        // calls unless the provider returns a shared one.
        return newInstance(this.currentCaseRepositoryProvider.get());
    }
}
