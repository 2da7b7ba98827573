/*
 * Creates GetEntryPageUrlUseCase instances for Dagger by combining a HostRepository provider with
 * a GetCaseIdUseCase provider. Neither provider is called until get(), and each get() builds a new
 * use case.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetEntryPageUrlUseCase_Factory implements Factory<GetEntryPageUrlUseCase> {
  /**
   * Supplies the HostRepository, which is the first constructor argument of the use case.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  /**
   * Supplies the GetCaseIdUseCase, which is the second constructor argument.
   */
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetEntryPageUrlUseCase_Factory(Provider<HostRepository> hostRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetEntryPageUrlUseCase get() {
    // Resolves both dependencies in constructor order on each call and builds a new use case from
    // them.
    return newInstance(hostRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static GetEntryPageUrlUseCase_Factory create(
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetEntryPageUrlUseCase_Factory(hostRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies in the same order as the use
   * case constructor.
   */
  public static GetEntryPageUrlUseCase newInstance(HostRepository hostRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new GetEntryPageUrlUseCase(hostRepository, getCaseIdUseCase);
  }
}
