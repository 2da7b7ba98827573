/*
 * Dagger factory for GetIdScanEntryUseCase, wiring it to an IdScanEntryRepository and a
 * GetCaseIdUseCase. Both providers are held unresolved until get() runs. Each get() then asks both
 * providers and hands the results to newInstance in repository-then-case-id order, matching the
 * use case's constructor, so every call yields a new use case.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.repository.IdScanEntryRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIdScanEntryUseCase_Factory implements Factory<GetIdScanEntryUseCase> {
  private final Provider<IdScanEntryRepository> idScanEntryRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetIdScanEntryUseCase_Factory(
      Provider<IdScanEntryRepository> idScanEntryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.idScanEntryRepositoryProvider = idScanEntryRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetIdScanEntryUseCase get() {
    return newInstance(idScanEntryRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; this static form is what a component uses to obtain the
   * factory.
   */
  public static GetIdScanEntryUseCase_Factory create(
      Provider<IdScanEntryRepository> idScanEntryRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetIdScanEntryUseCase_Factory(idScanEntryRepositoryProvider, getCaseIdUseCaseProvider);
  }

  public static GetIdScanEntryUseCase newInstance(IdScanEntryRepository idScanEntryRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new GetIdScanEntryUseCase(idScanEntryRepository, getCaseIdUseCase);
  }
}
