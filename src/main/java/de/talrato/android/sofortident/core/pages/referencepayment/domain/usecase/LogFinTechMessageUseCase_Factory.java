/*
 * Builds LogFinTechMessageUseCase objects for Dagger from providers of the reference-payment
 * repository and a case-id use case. Unlike the initiate and confirm factories, it takes no
 * current-case repository. The providers are stored unresolved. Then get() resolves both and hands
 * them to newInstance, which calls the constructor.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LogFinTechMessageUseCase_Factory implements Factory<LogFinTechMessageUseCase> {
  /**
   * Stored as a provider, so no repository is obtained until get() runs.
   */
  private final Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public LogFinTechMessageUseCase_Factory(
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.referencePaymentRepositoryProvider = referencePaymentRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public LogFinTechMessageUseCase get() {
    // Arguments follow the constructor order: repository first, then the case-id use case.
    return newInstance(referencePaymentRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static LogFinTechMessageUseCase_Factory create(
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new LogFinTechMessageUseCase_Factory(referencePaymentRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static LogFinTechMessageUseCase newInstance(
      ReferencePaymentRepository referencePaymentRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new LogFinTechMessageUseCase(referencePaymentRepository, getCaseIdUseCase);
  }
}
