/*
 * Supplies SubmitCodeUseCase instances to Dagger from a PhoneVerificationRepository provider and a
 * GetCaseIdUseCase provider. get resolves both and passes them to newInstance, which calls the
 * constructor; create wraps the two providers in a new factory.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitCodeUseCase_Factory implements Factory<SubmitCodeUseCase> {
  /**
   * Typed as the PhoneVerificationRepository from the entry package, not the PhoneNumberRepository
   * taken by the other use case factories in this package.
   */
  private final Provider<PhoneVerificationRepository> codeRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public SubmitCodeUseCase_Factory(Provider<PhoneVerificationRepository> codeRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public SubmitCodeUseCase get() {
    // Providers are queried on every call, code repository first, so no instance is cached here.
    return newInstance(codeRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static SubmitCodeUseCase_Factory create(
      Provider<PhoneVerificationRepository> codeRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new SubmitCodeUseCase_Factory(codeRepositoryProvider, getCaseIdUseCaseProvider);
  }

  public static SubmitCodeUseCase newInstance(PhoneVerificationRepository codeRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new SubmitCodeUseCase(codeRepository, getCaseIdUseCase);
  }
}
