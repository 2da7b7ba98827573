/*
 * Creates GetCaseConfigUseCase instances for Dagger from a single CurrentCaseRepository provider,
 * and builds a new use case on every get() call.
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
public final class GetCaseConfigUseCase_Factory implements Factory<GetCaseConfigUseCase> {
  /**
   * Despite its name, this holds the CurrentCaseRepository provider, which is the use case's only
   * dependency.
   */
  private final Provider<CurrentCaseRepository> localConfigRepositoryProvider;

  public GetCaseConfigUseCase_Factory(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    this.localConfigRepositoryProvider = localConfigRepositoryProvider;
  }

  @Override
  public GetCaseConfigUseCase get() {
    // Resolves the repository at call time rather than in the constructor, then builds a new use
    // case through newInstance.
    return newInstance(localConfigRepositoryProvider.get());
  }

  public static GetCaseConfigUseCase_Factory create(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    return new GetCaseConfigUseCase_Factory(localConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a resolved repository.
   */
  public static GetCaseConfigUseCase newInstance(
      CurrentCaseRepository localConfigRepository) {
    return new GetCaseConfigUseCase(localConfigRepository);
  }
}
