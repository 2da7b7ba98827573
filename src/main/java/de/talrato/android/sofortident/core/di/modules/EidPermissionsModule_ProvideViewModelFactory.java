/*
 * Creates EidPermissionsViewModel instances for the injection graph from a FetchPermissionsUseCase
 * and a RequestPinUseCase. get() resolves the fetch use case first and the PIN use case second,
 * then hands both to EidPermissionsModule.provideViewModel through the static helper. The factory
 * caches nothing, so each get() yields whatever new view model the module returns, with use cases
 * resolved again on each call.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase;
import de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidPermissionsModule_ProvideViewModelFactory implements Factory<EidPermissionsViewModel> {
  private final EidPermissionsModule module;

  /**
   * This provider is resolved on every get(), and it decides whether the same use case object is
   * shared across view models.
   */
  private final Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider;

  private final Provider<RequestPinUseCase> requestPinUseCaseProvider;

  public EidPermissionsModule_ProvideViewModelFactory(EidPermissionsModule module,
      Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider,
      Provider<RequestPinUseCase> requestPinUseCaseProvider) {
    this.module = module;
    this.fetchPermissionsUseCaseProvider = fetchPermissionsUseCaseProvider;
    this.requestPinUseCaseProvider = requestPinUseCaseProvider;
  }

  @Override
  public EidPermissionsViewModel get() {
    return provideViewModel(module, fetchPermissionsUseCaseProvider.get(), requestPinUseCaseProvider.get());
  }

  public static EidPermissionsModule_ProvideViewModelFactory create(EidPermissionsModule module,
      Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider,
      Provider<RequestPinUseCase> requestPinUseCaseProvider) {
    return new EidPermissionsModule_ProvideViewModelFactory(module, fetchPermissionsUseCaseProvider, requestPinUseCaseProvider);
  }

  public static EidPermissionsViewModel provideViewModel(EidPermissionsModule instance,
      FetchPermissionsUseCase fetchPermissionsUseCase, RequestPinUseCase requestPinUseCase) {
    // A null view model from the module triggers NullPointerException here instead of reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fetchPermissionsUseCase, requestPinUseCase));
  }
}
