/*
 * Supplies ReportNavigationUseCase objects to the dependency injector: get() pulls a
 * CurrentCaseRepository from the stored provider and hands it to newInstance, which calls the use
 * case constructor, while create and the public constructor both just wrap that provider.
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
public final class ReportNavigationUseCase_Factory implements Factory<ReportNavigationUseCase> {
    private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

    public ReportNavigationUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    }

    public static ReportNavigationUseCase_Factory create(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
        return new ReportNavigationUseCase_Factory(currentCaseRepositoryProvider);
    }

    public static ReportNavigationUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
        return new ReportNavigationUseCase(currentCaseRepository);
    }

    @Override
    public ReportNavigationUseCase get() {
        // The provider is queried on each call, so every get() builds a fresh use case; whether
        // the repository itself is shared is up to that provider.
        return newInstance(this.currentCaseRepositoryProvider.get());
    }
}
