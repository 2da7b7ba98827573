/*
 * Dagger factory that wires GetDocumentsUseCase to a GetCaseIdUseCase, a DocumentsRepository and a
 * DispatcherManager. The static create method stores the three providers, get resolves them in
 * constructor order on each call, and newInstance performs the plain constructor call. No other
 * work happens here, so any change to the use case's constructor must be matched in all three
 * places.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.DocumentsRepository;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDocumentsUseCase_Factory implements Factory<GetDocumentsUseCase> {
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  // Source of the Flows that yield a case's terms and conditions or its document list, as declared
  // by DocumentsRepository.
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  // The factory only forwards the DispatcherManager from shared data code to the use case and does
  // not pick a dispatcher itself.
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public GetDocumentsUseCase_Factory(Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public GetDocumentsUseCase get() {
    // A new GetDocumentsUseCase is built per call; whether the repository or the dispatcher
    // manager is shared depends on how their providers are scoped.
    return newInstance(getCaseIdUseCaseProvider.get(), documentsRepositoryProvider.get(), dispatcherManagerProvider.get());
  }

  public static GetDocumentsUseCase_Factory create(
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new GetDocumentsUseCase_Factory(getCaseIdUseCaseProvider, documentsRepositoryProvider, dispatcherManagerProvider);
  }

  public static GetDocumentsUseCase newInstance(GetCaseIdUseCase getCaseIdUseCase,
      DocumentsRepository documentsRepository, DispatcherManager dispatcherManager) {
    return new GetDocumentsUseCase(getCaseIdUseCase, documentsRepository, dispatcherManager);
  }
}
