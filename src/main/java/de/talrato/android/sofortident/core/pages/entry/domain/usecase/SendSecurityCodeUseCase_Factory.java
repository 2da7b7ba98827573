/*
 * Dagger-generated factory that builds a SendSecurityCodeUseCase from a single
 * PhoneVerificationRepository provider. Unlike the request and validate factories in this package,
 * it takes no GetCaseIdUseCase. The create method wraps the provider, and get resolves it and
 * calls newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;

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
public final class SendSecurityCodeUseCase_Factory implements Factory<SendSecurityCodeUseCase> {
  private final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public SendSecurityCodeUseCase_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public SendSecurityCodeUseCase get() {
    // The repository is resolved on every call, and a fresh use case is built each time.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static SendSecurityCodeUseCase_Factory create(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new SendSecurityCodeUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  // Builds the use case directly from a repository the caller already holds.
  public static SendSecurityCodeUseCase newInstance(
      PhoneVerificationRepository phoneVerificationRepository) {
    return new SendSecurityCodeUseCase(phoneVerificationRepository);
  }
}
