/*
 * Supplies EidPermissionsViewModel objects, each built from a FetchPermissionsUseCase and a
 * RequestPinUseCase. As a Factory, its get() resolves both providers on every call and passes the
 * results to newInstance, which calls the constructor. create is a static form of the constructor
 * that stores the providers without resolving them.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EidPermissionsViewModel_Factory implements Factory<EidPermissionsViewModel> {
  // Held as a provider, so the use case is looked up on each get() and not once at construction.
  private final Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider;

  private final Provider<RequestPinUseCase> requestPinUseCaseProvider;

  public EidPermissionsViewModel_Factory(
      Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider,
      Provider<RequestPinUseCase> requestPinUseCaseProvider) {
    this.fetchPermissionsUseCaseProvider = fetchPermissionsUseCaseProvider;
    this.requestPinUseCaseProvider = requestPinUseCaseProvider;
  }

  @Override
  public EidPermissionsViewModel get() {
    // Resolves the permissions use case before the PIN one; each call builds a new view model
    // around whatever the two providers return.
    return newInstance(fetchPermissionsUseCaseProvider.get(), requestPinUseCaseProvider.get());
  }

  public static EidPermissionsViewModel_Factory create(
      Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider,
      Provider<RequestPinUseCase> requestPinUseCaseProvider) {
    return new EidPermissionsViewModel_Factory(fetchPermissionsUseCaseProvider, requestPinUseCaseProvider);
  }

  public static EidPermissionsViewModel newInstance(
      FetchPermissionsUseCase fetchPermissionsUseCase, RequestPinUseCase requestPinUseCase) {
    // The only place the view model constructor is called; the argument order here must match its
    // parameters.
    return new EidPermissionsViewModel(fetchPermissionsUseCase, requestPinUseCase);
  }
}
