/*
 * Supplies SetLastOtpTimestampUseCase objects for dependency injection. A stored provider of the
 * phone-verification repository is resolved inside get(), and the repository is passed to
 * newInstance, which constructs the use case.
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
public final class SetLastOtpTimestampUseCase_Factory implements Factory<SetLastOtpTimestampUseCase> {
  private final Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public SetLastOtpTimestampUseCase_Factory(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public SetLastOtpTimestampUseCase get() {
    // Every call creates a new use case. The repository it receives is whatever the provider
    // yields at that time, so this factory never holds a repository of its own.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static SetLastOtpTimestampUseCase_Factory create(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new SetLastOtpTimestampUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  /**
   * Lets callers construct the use case from an existing repository without a provider.
   */
  public static SetLastOtpTimestampUseCase newInstance(
      DefaultPhoneVerificationRepository phoneVerificationRepository) {
    return new SetLastOtpTimestampUseCase(phoneVerificationRepository);
  }
}
