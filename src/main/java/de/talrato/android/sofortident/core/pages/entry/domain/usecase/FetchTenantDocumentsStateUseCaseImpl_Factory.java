/*
 * Dagger-generated factory that builds a FetchTenantDocumentsStateUseCaseImpl from a
 * TenantDocumentsStateRepository provider and a GetCaseIdUseCase provider. The create method
 * stores both providers, and get resolves them and delegates to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepository;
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
public final class FetchTenantDocumentsStateUseCaseImpl_Factory implements Factory<FetchTenantDocumentsStateUseCaseImpl> {
  // The provider is typed to the repository interface rather than its implementation, so the use
  // case receives whatever binding the graph supplies for TenantDocumentsStateRepository.
  private final Provider<TenantDocumentsStateRepository> tenantDocumentsStateRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public FetchTenantDocumentsStateUseCaseImpl_Factory(
      Provider<TenantDocumentsStateRepository> tenantDocumentsStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.tenantDocumentsStateRepositoryProvider = tenantDocumentsStateRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public FetchTenantDocumentsStateUseCaseImpl get() {
    // Both providers are resolved in constructor order on every call, so each get yields a new use
    // case; nothing is cached here.
    return newInstance(tenantDocumentsStateRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static FetchTenantDocumentsStateUseCaseImpl_Factory create(
      Provider<TenantDocumentsStateRepository> tenantDocumentsStateRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new FetchTenantDocumentsStateUseCaseImpl_Factory(tenantDocumentsStateRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Constructs the use case directly from ready dependencies. The argument order must match the
  // use-case constructor: repository first, then the case-id use case.
  public static FetchTenantDocumentsStateUseCaseImpl newInstance(
      TenantDocumentsStateRepository tenantDocumentsStateRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new FetchTenantDocumentsStateUseCaseImpl(tenantDocumentsStateRepository, getCaseIdUseCase);
  }
}
