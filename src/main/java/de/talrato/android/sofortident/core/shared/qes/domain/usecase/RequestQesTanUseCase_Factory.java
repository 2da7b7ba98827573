/*
 * Dagger factory for RequestQesTanUseCase, built from a QesRepository and a GetCaseIdUseCase. get
 * pulls one value from each provider and hands both to newInstance, which calls the constructor.
 * The factory caches nothing, so repeated get calls return separate use cases.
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
public final class RequestQesTanUseCase_Factory implements Factory<RequestQesTanUseCase> {
    /**
     * Declared before the repository provider, yet every constructor and static method here takes
     * the repository argument first. Swapping them at a call site would not compile, since the
     * types differ.
     */
    private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
    private final Provider<QesRepository> qesRepositoryProvider;

    public RequestQesTanUseCase_Factory(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        this.qesRepositoryProvider = qesRepositoryProvider;
        this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    }

    public static RequestQesTanUseCase_Factory create(Provider<QesRepository> qesRepositoryProvider, Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        return new RequestQesTanUseCase_Factory(qesRepositoryProvider, getCaseIdUseCaseProvider);
    }

    public static RequestQesTanUseCase newInstance(QesRepository qesRepository, GetCaseIdUseCase getCaseIdUseCase) {
        return new RequestQesTanUseCase(qesRepository, getCaseIdUseCase);
    }

    @Override
    public RequestQesTanUseCase get() {
        // Resolves the repository first, then the case-id use case.
        return newInstance(this.qesRepositoryProvider.get(), this.getCaseIdUseCaseProvider.get());
    }
}
