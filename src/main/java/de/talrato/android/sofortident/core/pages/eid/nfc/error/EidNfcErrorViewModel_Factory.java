/*
 * Dagger-generated factory that builds an EidNfcErrorViewModel from a provider of
 * StartNfcRescanUseCase. The provider is stored at creation and resolved only inside get, so
 * whether view models share one use case depends on how that provider is scoped.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.domain.StartNfcRescanUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EidNfcErrorViewModel_Factory implements Factory<EidNfcErrorViewModel> {
  private final Provider<StartNfcRescanUseCase> startNfcRescanUseCaseProvider;

  public EidNfcErrorViewModel_Factory(
      Provider<StartNfcRescanUseCase> startNfcRescanUseCaseProvider) {
    this.startNfcRescanUseCaseProvider = startNfcRescanUseCaseProvider;
  }

  @Override
  public EidNfcErrorViewModel get() {
    // Each call builds a new view model, because the factory caches nothing between calls.
    return newInstance(startNfcRescanUseCaseProvider.get());
  }

  public static EidNfcErrorViewModel_Factory create(
      Provider<StartNfcRescanUseCase> startNfcRescanUseCaseProvider) {
    return new EidNfcErrorViewModel_Factory(startNfcRescanUseCaseProvider);
  }

  // Static entry point that takes a ready use case, so callers can skip the provider entirely.
  public static EidNfcErrorViewModel newInstance(
      StartNfcRescanUseCase startNfcRescanUseCase) {
    return new EidNfcErrorViewModel(startNfcRescanUseCase);
  }
}
