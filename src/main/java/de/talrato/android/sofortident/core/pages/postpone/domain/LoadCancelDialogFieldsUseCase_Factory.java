/*
 * Creates LoadCancelDialogFieldsUseCase objects for Dagger from two providers, one for a
 * CancelDialogRepository and one for GetCaseIdUseCase. create only stores the providers. get
 * resolves them and hands both to newInstance, which holds the sole constructor call. Every get
 * builds a new use case, so whether the dependencies are shared depends on the providers.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCancelDialogFieldsUseCase_Factory implements Factory<LoadCancelDialogFieldsUseCase> {
  /**
   * This provider supplies the CancelDialogRepository binding, which becomes the use case's first
   * constructor argument.
   */
  private final Provider<CancelDialogRepository> cancelDialogFieldsRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public LoadCancelDialogFieldsUseCase_Factory(
      Provider<CancelDialogRepository> cancelDialogFieldsRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.cancelDialogFieldsRepositoryProvider = cancelDialogFieldsRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public LoadCancelDialogFieldsUseCase get() {
    // The repository is resolved first and the case-id use case second, in the order the
    // constructor takes them. Both are requested again on every call.
    return newInstance(cancelDialogFieldsRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static LoadCancelDialogFieldsUseCase_Factory create(
      Provider<CancelDialogRepository> cancelDialogFieldsRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new LoadCancelDialogFieldsUseCase_Factory(cancelDialogFieldsRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Direct callers can use this to build the use case with their own repository and case-id
   * source, bypassing the providers.
   */
  public static LoadCancelDialogFieldsUseCase newInstance(
      CancelDialogRepository cancelDialogFieldsRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new LoadCancelDialogFieldsUseCase(cancelDialogFieldsRepository, getCaseIdUseCase);
  }
}
