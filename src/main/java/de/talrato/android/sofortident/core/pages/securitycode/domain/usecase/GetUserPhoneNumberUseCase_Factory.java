/*
 * Supplies GetUserPhoneNumberUseCase instances to Dagger from two providers, one for a
 * PhoneNumberRepository and one for GetCaseIdUseCase. get resolves both and passes them to
 * newInstance, which calls the constructor; create and newInstance let other Dagger code build the
 * factory or the use case without this class's constructor.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUserPhoneNumberUseCase_Factory implements Factory<GetUserPhoneNumberUseCase> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public GetUserPhoneNumberUseCase_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public GetUserPhoneNumberUseCase get() {
    // Both providers are asked on every call, repository first, so each use case gets whatever
    // instances their scoping yields.
    return newInstance(phoneNumberRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static GetUserPhoneNumberUseCase_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new GetUserPhoneNumberUseCase_Factory(phoneNumberRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: repository, then the case id use case.
   */
  public static GetUserPhoneNumberUseCase newInstance(
      PhoneNumberRepository phoneNumberRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new GetUserPhoneNumberUseCase(phoneNumberRepository, getCaseIdUseCase);
  }
}
