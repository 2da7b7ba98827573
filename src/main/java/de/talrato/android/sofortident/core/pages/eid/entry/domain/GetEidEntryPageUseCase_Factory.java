/*
 * Builds GetEidEntryPageUseCase objects from an EidEntryRepository and a GetCaseIdUseCase, the
 * same two kinds of dependency the token use case takes. create or the constructor keeps the
 * providers. get asks each provider for a value in that order, and newInstance passes both values
 * to the use case constructor.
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
public final class GetEidEntryPageUseCase_Factory implements Factory<GetEidEntryPageUseCase> {
  /**
   * Provides the repository whose getEntryPageData returns, for a case id, a Flow of ResultWrapper
   * holding either an EidEntryPage or a BasicAppError.
   */
  private final Provider<EidEntryRepository> repositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetEidEntryPageUseCase_Factory(Provider<EidEntryRepository> repositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetEidEntryPageUseCase get() {
    // A new use case is built on each call; the repository and case id use case are whatever the
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static GetEidEntryPageUseCase_Factory create(Provider<EidEntryRepository> repositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetEidEntryPageUseCase_Factory(repositoryProvider, getCaseIdUseCaseProvider);
  }

  public static GetEidEntryPageUseCase newInstance(EidEntryRepository repository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new GetEidEntryPageUseCase(repository, getCaseIdUseCase);
  }
}
