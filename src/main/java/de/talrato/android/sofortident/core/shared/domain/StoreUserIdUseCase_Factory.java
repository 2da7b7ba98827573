/*
 * Supplies StoreUserIdUseCase objects for dependency injection by resolving a
 * CurrentCaseRepository from the stored provider in get() and passing it to newInstance, which
 * calls the use case constructor.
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
public final class StoreUserIdUseCase_Factory implements Factory<StoreUserIdUseCase> {
    private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

    /**
     * Only stores the provider; no repository is fetched until get() is called.
     */
    public StoreUserIdUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    }

    public static StoreUserIdUseCase_Factory create(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        return new StoreUserIdUseCase_Factory(currentCaseRepositoryProvider);
    }

    public static StoreUserIdUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new StoreUserIdUseCase(currentCaseRepository);
    }

    @Override
    public StoreUserIdUseCase get() {
        // Each call constructs a new use case around the repository the provider currently
        // returns.
        return newInstance(this.currentCaseRepositoryProvider.get());
    }
}
