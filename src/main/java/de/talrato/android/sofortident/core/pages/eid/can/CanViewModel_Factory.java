/*
 * Dagger factory for CanViewModel: it keeps a SubmitCanUseCase provider and, on every get(), asks
 * that provider for an instance and passes it to the view model constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.can;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanViewModel_Factory implements Factory<CanViewModel> {
  /**
   * Kept unresolved so the use case is fetched on each get(), leaving sharing up to the provider's
   * scope.
   */
  private final Provider<SubmitCanUseCase> submitCanUseCaseProvider;

  public CanViewModel_Factory(Provider<SubmitCanUseCase> submitCanUseCaseProvider) {
    this.submitCanUseCaseProvider = submitCanUseCaseProvider;
  }

  @Override
  public CanViewModel get() {
    return newInstance(submitCanUseCaseProvider.get());
  }

  public static CanViewModel_Factory create(
      Provider<SubmitCanUseCase> submitCanUseCaseProvider) {
    return new CanViewModel_Factory(submitCanUseCaseProvider);
  }

  /**
   * Builds directly from a ready use case, bypassing the provider.
   */
  public static CanViewModel newInstance(SubmitCanUseCase submitCanUseCase) {
    return new CanViewModel(submitCanUseCase);
  }
}
