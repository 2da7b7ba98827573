/*
 * Builds FetchEidTokenUseCase objects from providers of an EidEntryRepository and a
 * GetCaseIdUseCase. The factory holds both providers, given through create or its constructor.
 * Each get reads both providers and passes the pair to newInstance, which runs the use case
 * constructor, so every get yields a new use case.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidEntryRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchEidTokenUseCase_Factory implements Factory<FetchEidTokenUseCase> {
  private final Provider<EidEntryRepository> eidEntryRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public FetchEidTokenUseCase_Factory(Provider<EidEntryRepository> eidEntryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.eidEntryRepositoryProvider = eidEntryRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public FetchEidTokenUseCase get() {
    // Both dependencies are fetched here rather than when the factory is built. A provider that
    // throws therefore fails on the first get, not at create.
    return newInstance(eidEntryRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static FetchEidTokenUseCase_Factory create(
      Provider<EidEntryRepository> eidEntryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new FetchEidTokenUseCase_Factory(eidEntryRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Takes the repository first and the case id use case second, the same order the use case
   * constructor expects.
   */
  public static FetchEidTokenUseCase newInstance(EidEntryRepository eidEntryRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new FetchEidTokenUseCase(eidEntryRepository, getCaseIdUseCase);
  }
}
