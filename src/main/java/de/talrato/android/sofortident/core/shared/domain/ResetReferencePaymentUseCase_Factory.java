/*
 * Supplies ResetReferencePaymentUseCase objects for dependency injection by pairing a stored
 * CurrentCaseRepository provider with the use case constructor: get() resolves the repository and
 * passes it to newInstance.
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
public final class ResetReferencePaymentUseCase_Factory implements Factory<ResetReferencePaymentUseCase> {
    private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

    public ResetReferencePaymentUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    }

    public static ResetReferencePaymentUseCase_Factory create(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        return new ResetReferencePaymentUseCase_Factory(currentCaseRepositoryProvider);
    }

    /**
     * Static entry that builds the use case from an already resolved repository, so callers
     * holding one can bypass the provider entirely.
     */
    public static ResetReferencePaymentUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new ResetReferencePaymentUseCase(currentCaseRepository);
    }

    @Override
    public ResetReferencePaymentUseCase get() {
        // Resolution happens here rather than when the factory is created, so a factory can exist
        // before its repository is available.
        return newInstance(this.currentCaseRepositoryProvider.get());
    }
}
