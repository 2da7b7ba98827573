/*
 * Dagger factory for GetContractSignUseCase, which needs a QesRepository and a GetCaseIdUseCase.
 * get resolves both providers on each call and passes them to newInstance, so every call builds a
 * new use case. The static create and newInstance methods are alternatives to calling the
 * constructor and get.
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
public final class GetContractSignUseCase_Factory implements Factory<GetContractSignUseCase> {
    /**
     * The fields are declared case-id provider first, but the constructor, create and newInstance
     * all take the repository first. Keep that argument order when calling them.
     */
    private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
    private final Provider<QesRepository> qesRepositoryProvider;

    public GetContractSignUseCase_Factory(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        this.qesRepositoryProvider = qesRepositoryProvider;
        this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    }

    public static GetContractSignUseCase_Factory create(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        return new GetContractSignUseCase_Factory(qesRepositoryProvider, getCaseIdUseCaseProvider);
    }

    public static GetContractSignUseCase newInstance(QesRepository qesRepository, GetCaseIdUseCase getCaseIdUseCase) {
        return new GetContractSignUseCase(qesRepository, getCaseIdUseCase);
    }

    @Override
    public GetContractSignUseCase get() {
        // The repository provider is resolved before the case-id provider.
        return newInstance(this.qesRepositoryProvider.get(), this.getCaseIdUseCaseProvider.get());
    }
}
