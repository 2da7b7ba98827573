/*
 * Builds GetPinInformationUseCase instances for Dagger. The factory holds one provider for each
 * constructor dependency. On each get() it pulls a value from both providers and passes them to
 * newInstance. create is the static entry point that wires the providers in. newInstance lets a
 * caller build the use case directly from dependencies it has already resolved.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.PinInformationRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPinInformationUseCase_Factory implements Factory<GetPinInformationUseCase> {
  private final Provider<PinInformationRepository> pinRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetPinInformationUseCase_Factory(Provider<PinInformationRepository> pinRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetPinInformationUseCase get() {
    // Both providers are resolved on every call. Whether the repository or the case-id use case is
    // shared between instances therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(pinRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static GetPinInformationUseCase_Factory create(
      Provider<PinInformationRepository> pinRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetPinInformationUseCase_Factory(pinRepositoryProvider, getCaseIdUseCaseProvider);
  }

  public static GetPinInformationUseCase newInstance(PinInformationRepository pinRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new GetPinInformationUseCase(pinRepository, getCaseIdUseCase);
  }
}
