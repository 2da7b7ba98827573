/*
 * Supplies GetLastOtpTimestampUseCase objects for dependency injection. The factory keeps a
 * provider of the phone-verification repository. On each get() it pulls a repository from that
 * provider and passes it to newInstance, which calls the use case constructor.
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
public final class GetLastOtpTimestampUseCase_Factory implements Factory<GetLastOtpTimestampUseCase> {
  private final Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public GetLastOtpTimestampUseCase_Factory(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public GetLastOtpTimestampUseCase get() {
    // Builds a new use case on every call. The repository is fetched from the provider at call
    // time, so whether several use cases share one repository depends on how that provider is
    // bound.
    return newInstance(phoneVerificationRepositoryProvider.get());
  }

  public static GetLastOtpTimestampUseCase_Factory create(
      Provider<DefaultPhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    return new GetLastOtpTimestampUseCase_Factory(phoneVerificationRepositoryProvider);
  }

  /**
   * Skips the provider so a caller or test can pass a repository directly.
   */
  public static GetLastOtpTimestampUseCase newInstance(
      DefaultPhoneVerificationRepository phoneVerificationRepository) {
    return new GetLastOtpTimestampUseCase(phoneVerificationRepository);
  }
}
