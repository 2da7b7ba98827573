/*
 * Supplies StoreCaseIdUseCase objects for dependency injection; get() asks the stored provider for
 * a CurrentCaseRepository and builds the use case from it through newInstance.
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
public final class StoreCaseIdUseCase_Factory implements Factory<StoreCaseIdUseCase> {
    private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

    public StoreCaseIdUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    }

    /**
     * Static counterpart to the constructor, giving the injector one uniform way to obtain this
     * factory from a provider.
     */
    public static StoreCaseIdUseCase_Factory create(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        return new StoreCaseIdUseCase_Factory(currentCaseRepositoryProvider);
    }

    public static StoreCaseIdUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new StoreCaseIdUseCase(currentCaseRepository);
    }

    @Override
    public StoreCaseIdUseCase get() {
        // Nothing is cached, so each call constructs a separate use case instance.
        return newInstance(this.currentCaseRepositoryProvider.get());
    }
}
