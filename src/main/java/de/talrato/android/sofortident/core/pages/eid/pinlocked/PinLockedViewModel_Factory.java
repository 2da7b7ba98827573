/*
 * Dagger factory for PinLockedViewModel, whose only dependency is the case-cancel use case. get()
 * resolves that provider and passes the result to newInstance, so each call yields a new view
 * model.
 */
package de.talrato.android.sofortident.core.pages.eid.pinlocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinLockedViewModel_Factory implements Factory<PinLockedViewModel> {
  private final Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider;

  public PinLockedViewModel_Factory(Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider) {
    this.cancelIdentCaseUseCaseProvider = cancelIdentCaseUseCaseProvider;
  }

  @Override
  public PinLockedViewModel get() {
    // The use case is fetched on each call, so two view models share one use case only if its
    // provider is scoped.
    return newInstance(cancelIdentCaseUseCaseProvider.get());
  }

  public static PinLockedViewModel_Factory create(
      Provider<CancelIdentCaseUseCase> cancelIdentCaseUseCaseProvider) {
    return new PinLockedViewModel_Factory(cancelIdentCaseUseCaseProvider);
  }

  public static PinLockedViewModel newInstance(CancelIdentCaseUseCase cancelIdentCaseUseCase) {
    return new PinLockedViewModel(cancelIdentCaseUseCase);
  }
}
