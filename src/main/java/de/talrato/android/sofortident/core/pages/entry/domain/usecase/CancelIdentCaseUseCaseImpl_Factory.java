/*
 * Dagger-generated factory that builds a CancelIdentCaseUseCaseImpl from a CaseStateRepository
 * provider and a GetCaseIdUseCase provider. The create method captures both providers, and get
 * resolves them and delegates to newInstance, which constructs the use case.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelIdentCaseUseCaseImpl_Factory implements Factory<CancelIdentCaseUseCaseImpl> {
  private final Provider<CaseStateRepository> caseStateRepositoryProvider;

  // Second constructor dependency of the use case, resolved together with the repository on each
  // get.
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public CancelIdentCaseUseCaseImpl_Factory(Provider<CaseStateRepository> caseStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.caseStateRepositoryProvider = caseStateRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public CancelIdentCaseUseCaseImpl get() {
    // The providers are resolved in constructor order, repository first, and a new use case is
    // built on every call because the factory caches nothing.
    return newInstance(caseStateRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static CancelIdentCaseUseCaseImpl_Factory create(
      Provider<CaseStateRepository> caseStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new CancelIdentCaseUseCaseImpl_Factory(caseStateRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Direct construction path for callers that already hold both dependencies, bypassing the
  // providers.
  public static CancelIdentCaseUseCaseImpl newInstance(CaseStateRepository caseStateRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new CancelIdentCaseUseCaseImpl(caseStateRepository, getCaseIdUseCase);
  }
}
