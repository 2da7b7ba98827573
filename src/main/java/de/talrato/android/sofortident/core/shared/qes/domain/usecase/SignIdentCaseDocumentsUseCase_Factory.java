/*
 * Dagger factory for SignIdentCaseDocumentsUseCase. It holds providers for QesRepository and
 * GetCaseIdUseCase, and get resolves both and passes them to newInstance. Each get therefore
 * builds a fresh use case around whatever those providers return at that moment.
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
public final class SignIdentCaseDocumentsUseCase_Factory implements Factory<SignIdentCaseDocumentsUseCase> {
    /**
     * The field order differs from the parameter order. The constructor, create and newInstance
     * all expect the repository provider or repository first, then the case-id one.
     */
    private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
    private final Provider<QesRepository> qesRepositoryProvider;

    public SignIdentCaseDocumentsUseCase_Factory(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        this.qesRepositoryProvider = qesRepositoryProvider;
        this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    }

    public static SignIdentCaseDocumentsUseCase_Factory create(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        return new SignIdentCaseDocumentsUseCase_Factory(qesRepositoryProvider, getCaseIdUseCaseProvider);
    }

    /**
     * Static constructor wrapper for callers that already have both dependencies and need no
     * providers.
     */
    public static SignIdentCaseDocumentsUseCase newInstance(QesRepository qesRepository, GetCaseIdUseCase getCaseIdUseCase) {
        return new SignIdentCaseDocumentsUseCase(qesRepository, getCaseIdUseCase);
    }

    @Override
    public SignIdentCaseDocumentsUseCase get() {
        // The repository is resolved before the case-id use case.
        return newInstance(this.qesRepositoryProvider.get(), this.getCaseIdUseCaseProvider.get());
    }
}
