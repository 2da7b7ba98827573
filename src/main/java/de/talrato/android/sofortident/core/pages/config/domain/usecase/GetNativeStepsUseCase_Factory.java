/*
 * Creates GetNativeStepsUseCase instances for Dagger from one CurrentCaseRepository provider, and
 * builds a new use case on each get() call.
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
public final class GetNativeStepsUseCase_Factory implements Factory<GetNativeStepsUseCase> {
  /**
   * Despite its name, this provider yields the CurrentCaseRepository, the only dependency of the
   * use case.
   */
  private final Provider<CurrentCaseRepository> localConfigRepositoryProvider;

  public GetNativeStepsUseCase_Factory(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    this.localConfigRepositoryProvider = localConfigRepositoryProvider;
  }

  @Override
  public GetNativeStepsUseCase get() {
    // Defers resolving the repository until a use case is requested, then builds it through
    // newInstance.
    return newInstance(localConfigRepositoryProvider.get());
  }

  public static GetNativeStepsUseCase_Factory create(
      Provider<CurrentCaseRepository> localConfigRepositoryProvider) {
    return new GetNativeStepsUseCase_Factory(localConfigRepositoryProvider);
  }

  /**
   * Builds the use case directly when the repository has already been resolved, bypassing the
   * provider.
   */
  public static GetNativeStepsUseCase newInstance(CurrentCaseRepository localConfigRepository) {
    return new GetNativeStepsUseCase(localConfigRepository);
  }
}
