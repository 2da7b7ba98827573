/*
 * Dagger-generated factory for ConfirmEidDataUseCase, which depends on the confirmation repository
 * and on GetCaseIdUseCase. create stores both providers once. get resolves them in constructor
 * order and builds a new use case on every call. newInstance builds one straight from ready
 * instances, for example when a caller already holds both dependencies.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository;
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
public final class ConfirmEidDataUseCase_Factory implements Factory<ConfirmEidDataUseCase> {
  private final Provider<EidNfcDataConfirmRepository> eidNfcDataConfirmRepositoryProvider;

  // This is a second provider, separate from the repository provider, so the two dependencies can
  // have different scopes.
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public ConfirmEidDataUseCase_Factory(
      Provider<EidNfcDataConfirmRepository> eidNfcDataConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.eidNfcDataConfirmRepositoryProvider = eidNfcDataConfirmRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public ConfirmEidDataUseCase get() {
    // The arguments follow the ConfirmEidDataUseCase constructor order, repository first and case
    // id use case second. Their types differ, so passing them in the wrong order fails to compile.
    return newInstance(eidNfcDataConfirmRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static ConfirmEidDataUseCase_Factory create(
      Provider<EidNfcDataConfirmRepository> eidNfcDataConfirmRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new ConfirmEidDataUseCase_Factory(eidNfcDataConfirmRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // This method is static so component code can build the use case without a factory instance.
  public static ConfirmEidDataUseCase newInstance(
      EidNfcDataConfirmRepository eidNfcDataConfirmRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new ConfirmEidDataUseCase(eidNfcDataConfirmRepository, getCaseIdUseCase);
  }
}
