/*
 * Supplies UpdatePhoneNumberUseCase instances to Dagger from three providers: PhoneNumberUtils,
 * PhoneNumberRepository and GetCaseIdUseCase. get resolves all three in that order and passes them
 * to newInstance, which calls the constructor in the same order; create builds the factory from
 * the providers. No instance is cached here, so each get yields a new use case.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdatePhoneNumberUseCase_Factory implements Factory<UpdatePhoneNumberUseCase> {
  /**
   * Held alongside the repository provider; it is the one dependency here that the other phone
   * number use case factories do not take.
   */
  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  private final Provider<PhoneNumberRepository> phoneRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public UpdatePhoneNumberUseCase_Factory(
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<PhoneNumberRepository> phoneRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public UpdatePhoneNumberUseCase get() {
    return newInstance(phoneNumberUtilsProvider.get(), phoneRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static UpdatePhoneNumberUseCase_Factory create(
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<PhoneNumberRepository> phoneRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new UpdatePhoneNumberUseCase_Factory(phoneNumberUtilsProvider, phoneRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this to skip the providers entirely.
   */
  public static UpdatePhoneNumberUseCase newInstance(PhoneNumberUtils phoneNumberUtils,
      PhoneNumberRepository phoneRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new UpdatePhoneNumberUseCase(phoneNumberUtils, phoneRepository, getCaseIdUseCase);
  }
}
