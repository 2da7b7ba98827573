/*
 * Builds IsPaymentInProcessingUseCase objects for Dagger from a single provider of the
 * current-case repository, which is resolved on each get() and passed to newInstance.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IsPaymentInProcessingUseCase_Factory implements Factory<IsPaymentInProcessingUseCase> {
  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  public IsPaymentInProcessingUseCase_Factory(
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
  }

  @Override
  public IsPaymentInProcessingUseCase get() {
    // The repository is resolved here and not in the constructor, so building the factory looks
    // nothing up, and each get() asks the provider again.
    return newInstance(currentCaseRepositoryProvider.get());
  }

  public static IsPaymentInProcessingUseCase_Factory create(
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    return new IsPaymentInProcessingUseCase_Factory(currentCaseRepositoryProvider);
  }

  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static IsPaymentInProcessingUseCase newInstance(
      CurrentCaseRepository currentCaseRepository) {
    return new IsPaymentInProcessingUseCase(currentCaseRepository);
  }
}
