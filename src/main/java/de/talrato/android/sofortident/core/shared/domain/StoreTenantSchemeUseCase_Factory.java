/*
 * Supplies StoreTenantSchemeUseCase objects; get() resolves a CurrentCaseRepository from the
 * stored provider and hands it to newInstance, which runs the use case constructor.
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
public final class StoreTenantSchemeUseCase_Factory implements Factory<StoreTenantSchemeUseCase> {
    /**
     * Named caseRepositoryProvider here, yet it provides the same CurrentCaseRepository type the
     * neighbouring factories use.
     */
    private final Provider<CurrentCaseRepository> caseRepositoryProvider;

    public StoreTenantSchemeUseCase_Factory(Provider<CurrentCaseRepository> caseRepositoryProvider) {
        this.caseRepositoryProvider = caseRepositoryProvider;
    }

    public static StoreTenantSchemeUseCase_Factory create(Provider<CurrentCaseRepository> caseRepositoryProvider) {
        return new StoreTenantSchemeUseCase_Factory(caseRepositoryProvider);
    }

    public static StoreTenantSchemeUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new StoreTenantSchemeUseCase(currentCaseRepository);
    }

    @Override
    public StoreTenantSchemeUseCase get() {
        // A fresh use case results from every call; the factory keeps no instance of its own.
        return newInstance(this.caseRepositoryProvider.get());
    }
}
