/*
 * Creates GetPageTypeUseCase instances for Dagger from a single CurrentCaseRepository provider,
 * and builds a new use case on each get().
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
public final class GetPageTypeUseCase_Factory implements Factory<GetPageTypeUseCase> {
  /**
   * Despite its name, this provider yields the CurrentCaseRepository that the use case receives.
   */
  private final Provider<CurrentCaseRepository> localConfigRepositoryProvider;

  public GetPageTypeUseCase_Factory(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    this.localConfigRepositoryProvider = localConfigRepositoryProvider;
  }

  @Override
  public GetPageTypeUseCase get() {
    // Resolves the repository only at call time, then builds a new use case through newInstance.
    return newInstance(localConfigRepositoryProvider.get());
  }

  public static GetPageTypeUseCase_Factory create(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    return new GetPageTypeUseCase_Factory(localConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved repository.
   */
  public static GetPageTypeUseCase newInstance(CurrentCaseRepository localConfigRepository) {
    return new GetPageTypeUseCase(localConfigRepository);
  }
}
