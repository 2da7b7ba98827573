/*
 * Dagger-generated factory that builds a ValidateSecurityCodeUseCase from a
 * PhoneVerificationRepository provider and a GetCaseIdUseCase provider. The create method captures
 * both, and get resolves them and delegates to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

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
public final class ValidateSecurityCodeUseCase_Factory implements Factory<ValidateSecurityCodeUseCase> {
  // Typed to the repository interface, so the graph chooses which implementation the use case
  // receives.
  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  // Resolved alongside the repository. The repository's validateSecurityCode needs a case UUID,
  // and this use case receives the case-id lookup as a separate dependency.
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public ValidateSecurityCodeUseCase_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public ValidateSecurityCodeUseCase get() {
    // Resolves both providers in constructor order on every call and builds a new use case each
    // time; nothing is cached.
    return newInstance(phoneVerificationRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static ValidateSecurityCodeUseCase_Factory create(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new ValidateSecurityCodeUseCase_Factory(phoneVerificationRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Direct construction from ready dependencies, repository first, bypassing the providers.
  public static ValidateSecurityCodeUseCase newInstance(
      PhoneVerificationRepository phoneVerificationRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new ValidateSecurityCodeUseCase(phoneVerificationRepository, getCaseIdUseCase);
  }
}
