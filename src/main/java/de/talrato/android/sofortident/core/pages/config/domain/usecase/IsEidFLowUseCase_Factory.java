/*
 * Creates IsEidFLowUseCase instances for Dagger from one CurrentCaseRepository provider, and
 * builds a new use case on every get() call.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsEidFLowUseCase_Factory implements Factory<IsEidFLowUseCase> {
  /**
   * Stored without being called, so the repository is resolved only when get() is called.
   */
  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  public IsEidFLowUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
  }

  @Override
  public IsEidFLowUseCase get() {
    // Asks the provider for the repository on each call and builds a new use case from it.
    return newInstance(currentCaseRepositoryProvider.get());
  }

  public static IsEidFLowUseCase_Factory create(
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    return new IsEidFLowUseCase_Factory(currentCaseRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository, without a provider.
   */
  public static IsEidFLowUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
    return new IsEidFLowUseCase(currentCaseRepository);
  }
}
