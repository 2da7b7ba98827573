/*
 * Supplies SetSecurityCodeRequestedUseCase objects for injection. The factory holds a provider of
 * the phone-verification repository. get() resolves that provider and passes the repository to
 * newInstance, which invokes the use case constructor.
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
public final class SetSecurityCodeRequestedUseCase_Factory implements Factory<SetSecurityCodeRequestedUseCase> {
  private final Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public SetSecurityCodeRequestedUseCase_Factory(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public SetSecurityCodeRequestedUseCase get() {
    // Returns a new use case per call. The repository is looked up only now, so a provider that
    // fails makes this call fail before any use case exists.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static SetSecurityCodeRequestedUseCase_Factory create(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    // Stores the provider only; construction waits until get().
    return new SetSecurityCodeRequestedUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  public static SetSecurityCodeRequestedUseCase newInstance(
      DefaultPhoneVerificationRepository phoneVerificationRepository) {
    return new SetSecurityCodeRequestedUseCase(phoneVerificationRepository);
  }
}
