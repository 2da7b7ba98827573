/*
 * Dagger factory for UpdateMobileNumberUseCase, which depends on QesRepository and
 * GetCaseIdUseCase. get obtains both from their providers and forwards them to newInstance, which
 * only invokes the constructor. Since nothing is stored, every get creates a new use case.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMobileNumberUseCase_Factory implements Factory<UpdateMobileNumberUseCase> {
    /**
     * Listed before the repository provider, but all constructors and static methods here take the
     * repository first and the case-id use case second.
     */
    private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
    private final Provider<QesRepository> qesRepositoryProvider;

    public UpdateMobileNumberUseCase_Factory(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        this.qesRepositoryProvider = qesRepositoryProvider;
        this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    }

    public static UpdateMobileNumberUseCase_Factory create(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        return new UpdateMobileNumberUseCase_Factory(qesRepositoryProvider, getCaseIdUseCaseProvider);
    }

    /**
     * Static path for building the use case directly from already-resolved dependencies.
     */
    public static UpdateMobileNumberUseCase newInstance(QesRepository qesRepository, GetCaseIdUseCase getCaseIdUseCase) {
        return new UpdateMobileNumberUseCase(qesRepository, getCaseIdUseCase);
    }

    @Override
    public UpdateMobileNumberUseCase get() {
        // The repository provider is resolved before the case-id provider.
        return newInstance(this.qesRepositoryProvider.get(), this.getCaseIdUseCaseProvider.get());
    }
}
