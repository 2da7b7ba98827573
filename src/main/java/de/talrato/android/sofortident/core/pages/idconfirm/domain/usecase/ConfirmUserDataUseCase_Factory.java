/*
 * Dagger factory that builds ConfirmUserDataUseCase from three providers: the documents use case,
 * the id-confirm repository and the case-id use case. create wraps the providers once when the
 * graph is wired. Each call to get then pulls a value from every provider and passes them through
 * newInstance to the constructor. The factory keeps no state besides the three providers.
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
public final class ConfirmUserDataUseCase_Factory implements Factory<ConfirmUserDataUseCase> {
  // The providers are stored unresolved, so no dependency is fetched when the factory is built,
  // only when get runs.
  private final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

  private final Provider<IdConfirmRepository> idConfirmRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public ConfirmUserDataUseCase_Factory(Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<IdConfirmRepository> idConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
    this.idConfirmRepositoryProvider = idConfirmRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public ConfirmUserDataUseCase get() {
    // The argument order must match the ConfirmUserDataUseCase constructor, and every call returns
    // a new instance because newInstance always uses new; whether the three dependencies are
    // shared between instances depends on how each provider is scoped.
    return newInstance(getDocumentsUseCaseProvider.get(), idConfirmRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static ConfirmUserDataUseCase_Factory create(
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<IdConfirmRepository> idConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new ConfirmUserDataUseCase_Factory(getDocumentsUseCaseProvider, idConfirmRepositoryProvider, getCaseIdUseCaseProvider);
  }

  public static ConfirmUserDataUseCase newInstance(GetDocumentsUseCase getDocumentsUseCase,
      IdConfirmRepository idConfirmRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new ConfirmUserDataUseCase(getDocumentsUseCase, idConfirmRepository, getCaseIdUseCase);
  }
}
