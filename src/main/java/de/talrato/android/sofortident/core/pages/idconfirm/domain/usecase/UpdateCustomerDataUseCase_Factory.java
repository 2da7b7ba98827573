/*
 * Dagger factory for UpdateCustomerDataUseCase, fed by an IdConfirmRepository provider and a
 * GetCaseIdUseCase provider. get resolves both and, through newInstance, constructs a new use case
 * each time it is called. create is the static entry point that builds the factory from the two
 * providers.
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
public final class UpdateCustomerDataUseCase_Factory implements Factory<UpdateCustomerDataUseCase> {
  // Repository whose updateCustomerData takes a caseId and an UpdateDataFieldsRequest and returns
  // a Flow of either UpdateDataFieldResult or BasicAppError.
  private final Provider<IdConfirmRepository> idConfirmRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public UpdateCustomerDataUseCase_Factory(
      Provider<IdConfirmRepository> idConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.idConfirmRepositoryProvider = idConfirmRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public UpdateCustomerDataUseCase get() {
    // The repository comes before the case-id use case here, matching this constructor; swapping
    // them would not compile because the two types differ.
    return newInstance(idConfirmRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static UpdateCustomerDataUseCase_Factory create(
      Provider<IdConfirmRepository> idConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new UpdateCustomerDataUseCase_Factory(idConfirmRepositoryProvider, getCaseIdUseCaseProvider);
  }

  public static UpdateCustomerDataUseCase newInstance(IdConfirmRepository idConfirmRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new UpdateCustomerDataUseCase(idConfirmRepository, getCaseIdUseCase);
  }
}
