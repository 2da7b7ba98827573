/*
 * Builds ConfirmPaymentUseCase objects for Dagger from three providers: a case-id use case, the
 * current-case repository and the reference-payment repository. The constructor or create stores
 * the providers without resolving them. Each get() call then resolves all three and passes them to
 * newInstance, which calls the use case constructor directly.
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
public final class ConfirmPaymentUseCase_Factory implements Factory<ConfirmPaymentUseCase> {
  /**
   * Kept as a provider, so the dependency is looked up at each get() and not when the factory is
   * built.
   */
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  private final Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider;

  public ConfirmPaymentUseCase_Factory(Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider) {
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    this.referencePaymentRepositoryProvider = referencePaymentRepositoryProvider;
  }

  @Override
  public ConfirmPaymentUseCase get() {
    // Providers are resolved left to right and passed in the order of the ConfirmPaymentUseCase
    // constructor, with the case-id use case first.
    return newInstance(getCaseIdUseCaseProvider.get(), currentCaseRepositoryProvider.get(), referencePaymentRepositoryProvider.get());
  }

  public static ConfirmPaymentUseCase_Factory create(
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<ReferencePaymentRepository> referencePaymentRepositoryProvider) {
    return new ConfirmPaymentUseCase_Factory(getCaseIdUseCaseProvider, currentCaseRepositoryProvider, referencePaymentRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider lookup, for callers that already hold the three
   * dependencies.
   */
  public static ConfirmPaymentUseCase newInstance(GetCaseIdUseCase getCaseIdUseCase,
      CurrentCaseRepository currentCaseRepository,
      ReferencePaymentRepository referencePaymentRepository) {
    return new ConfirmPaymentUseCase(getCaseIdUseCase, currentCaseRepository, referencePaymentRepository);
  }
}
