/*
 * Supplies RemainingSmsResendTrialsUseCase objects for injection. The factory stores a provider of
 * the phone-verification repository. get() resolves that provider and forwards the result to
 * newInstance, which is the only place the use case constructor is called.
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
public final class RemainingSmsResendTrialsUseCase_Factory implements Factory<RemainingSmsResendTrialsUseCase> {
  private final Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public RemainingSmsResendTrialsUseCase_Factory(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public RemainingSmsResendTrialsUseCase get() {
    // A fresh use case is created on every call. Sharing of the underlying repository is decided
    // by the provider's binding, not by this factory.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static RemainingSmsResendTrialsUseCase_Factory create(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    // Only wraps the provider; no repository is resolved until get() runs.
    return new RemainingSmsResendTrialsUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  public static RemainingSmsResendTrialsUseCase newInstance(
      DefaultPhoneVerificationRepository phoneVerificationRepository) {
    return new RemainingSmsResendTrialsUseCase(phoneVerificationRepository);
  }
}
