/*
 * Builds InitiatePaymentUseCase objects for Dagger from providers of the current-case repository,
 * the reference-payment repository and a case-id use case. The providers are stored at
 * construction and resolved only when get() runs, which hands the three resolved values to
 * newInstance and so to the use case constructor. It needs the same three dependencies as the
 * confirm-payment factory but takes them in a different order.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.referencepayment.domain.repository.ReferencePaymentRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InitiatePaymentUseCase_Factory implements Factory<InitiatePaymentUseCase> {
  /**
   * Field order mirrors the constructor and create parameters: current case first, then payment
   * repository, then case id.
   */
  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  private final Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public InitiatePaymentUseCase_Factory(
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    this.referencePaymentRepositoryProvider = referencePaymentRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public InitiatePaymentUseCase get() {
    // Here the case-id use case comes last, matching the InitiatePaymentUseCase constructor rather
    // than the ConfirmPaymentUseCase one.
    return newInstance(currentCaseRepositoryProvider.get(), referencePaymentRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static InitiatePaymentUseCase_Factory create(
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new InitiatePaymentUseCase_Factory(currentCaseRepositoryProvider, referencePaymentRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Direct constructor call with no provider lookup.
   */
  public static InitiatePaymentUseCase newInstance(CurrentCaseRepository currentCaseRepository,
      ReferencePaymentRepository referencePaymentRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new InitiatePaymentUseCase(currentCaseRepository, referencePaymentRepository, getCaseIdUseCase);
  }
}
