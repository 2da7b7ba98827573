/*
 * Dagger factory that constructs GetCustomerDataUseCase from a GetCaseIdUseCase provider and an
 * IdConfirmRepository provider. create wraps the two providers once, and each later get resolves
 * both and hands the results to newInstance, which calls the constructor directly. The static
 * newInstance also lets the use case be built without a factory.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCustomerDataUseCase_Factory implements Factory<GetCustomerDataUseCase> {
  // The field order mirrors the constructor parameters, case-id use case first and repository
  // second; UpdateCustomerDataUseCase_Factory takes the same two types in the reverse order.
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  private final Provider<IdConfirmRepository> idConfirmRepositoryProvider;

  public GetCustomerDataUseCase_Factory(Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<IdConfirmRepository> idConfirmRepositoryProvider) {
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.idConfirmRepositoryProvider = idConfirmRepositoryProvider;
  }

  @Override
  public GetCustomerDataUseCase get() {
    // Both providers are queried on every call, so each provider's scoping decides whether
    // instances share a dependency.
    return newInstance(getCaseIdUseCaseProvider.get(), idConfirmRepositoryProvider.get());
  }

  public static GetCustomerDataUseCase_Factory create(
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<IdConfirmRepository> idConfirmRepositoryProvider) {
    return new GetCustomerDataUseCase_Factory(getCaseIdUseCaseProvider, idConfirmRepositoryProvider);
  }

  public static GetCustomerDataUseCase newInstance(GetCaseIdUseCase getCaseIdUseCase,
      IdConfirmRepository idConfirmRepository) {
    return new GetCustomerDataUseCase(getCaseIdUseCase, idConfirmRepository);
  }
}
