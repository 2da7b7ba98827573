/*
 * Supplies FailIdentCaseUseCase instances for dependency injection. The constructor or create()
 * stores a provider of CaseStateRepository and one of GetCaseIdUseCase, and each get() call
 * resolves both and constructs a new use case through newInstance. Unlike the view-model
 * factories, it implements Dagger's Factory interface, which extends Provider.
 */
package de.talrato.android.sofortident.core.pages.genericError.domain;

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
public final class FailIdentCaseUseCase_Factory implements Factory<FailIdentCaseUseCase> {
  private final Provider<CaseStateRepository> caseStateRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public FailIdentCaseUseCase_Factory(Provider<CaseStateRepository> caseStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.caseStateRepositoryProvider = caseStateRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public FailIdentCaseUseCase get() {
    // The repository provider is queried before the case-id provider, and a failure in either
    // prevents construction.
    return newInstance(caseStateRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static FailIdentCaseUseCase_Factory create(
      Provider<CaseStateRepository> caseStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new FailIdentCaseUseCase_Factory(caseStateRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Builds the use case directly from concrete instances, skipping provider lookup.
   */
  public static FailIdentCaseUseCase newInstance(CaseStateRepository caseStateRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new FailIdentCaseUseCase(caseStateRepository, getCaseIdUseCase);
  }
}
