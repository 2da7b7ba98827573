/*
 * Supplies IsSecurityCodeRequestedUseCase objects for injection by holding a provider of the
 * phone-verification repository. get() resolves the repository only when it is called and hands it
 * to newInstance, which runs the constructor.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsSecurityCodeRequestedUseCase_Factory implements Factory<IsSecurityCodeRequestedUseCase> {
  private final Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public IsSecurityCodeRequestedUseCase_Factory(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public IsSecurityCodeRequestedUseCase get() {
    // Each call yields a new use case that wraps whatever repository the provider returns at that
    // moment. Any exception from the provider propagates before the use case is built.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static IsSecurityCodeRequestedUseCase_Factory create(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new IsSecurityCodeRequestedUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  /**
   * This static entry point takes the repository directly, with no provider involved.
   */
  public static IsSecurityCodeRequestedUseCase newInstance(
      DefaultPhoneVerificationRepository phoneVerificationRepository) {
    return new IsSecurityCodeRequestedUseCase(phoneVerificationRepository);
  }
}
