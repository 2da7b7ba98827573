/*
 * Builds PhoneVerificationViewModel objects from nine use-case providers. These cover requesting
 * and validating security codes, extracting SMS codes, failing the ident case, the last OTP
 * timestamp, the code-requested flag and the remaining SMS resend trials. The constructor and
 * create only store the providers; nothing is resolved until get(), which asks each provider once
 * and passes the results to newInstance. PhoneVerificationViewModel_Creator_Impl calls get()
 * whenever its create() runs, so each view model is built from use cases requested at that moment.
 */
package de.talrato.android.sofortident.core.pages.phoneverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.GetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.IsSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneVerificationViewModel_Factory {
  /**
   * Resolved only inside get(), so a view model built later receives whatever this provider
   * returns at that time, not a value captured when the factory was made.
   */
  private final Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;

  private final Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider;

  private final Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider;

  private final Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

  /**
   * The get and set timestamp providers form a pair, as do the is-requested and set-requested
   * providers two fields below. The view model receives both halves of each pair from the same
   * get() call.
   */
  private final Provider<GetLastOtpTimestampUseCase> getLastOtpTimestampUseCaseProvider;

  private final Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider;

  private final Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider;

  private final Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider;

  private final Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider;

  /**
   * Only stores the providers. A provider that would throw does so later, in get(), not while the
   * factory is being built.
   */
  public PhoneVerificationViewModel_Factory(
      Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider,
      Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider,
      Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider,
      Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<GetLastOtpTimestampUseCase> getLastOtpTimestampUseCaseProvider,
      Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider,
      Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider,
      Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider,
      Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider) {
    this.requestSecurityCodeUseCaseProvider = requestSecurityCodeUseCaseProvider;
    this.validateSecurityCodeUseCaseProvider = validateSecurityCodeUseCaseProvider;
    this.extractSmsCodeUseCaseProvider = extractSmsCodeUseCaseProvider;
    this.failIdentCaseUseCaseProvider = failIdentCaseUseCaseProvider;
    this.getLastOtpTimestampUseCaseProvider = getLastOtpTimestampUseCaseProvider;
    this.setLastOtpTimestampUseCaseProvider = setLastOtpTimestampUseCaseProvider;
    this.isSecurityCodeRequestedUseCaseProvider = isSecurityCodeRequestedUseCaseProvider;
    this.setSecurityCodeRequestedUseCaseProvider = setSecurityCodeRequestedUseCaseProvider;
    this.remainingSmsResendTrialsUseCaseProvider = remainingSmsResendTrialsUseCaseProvider;
  }

  /**
   * Does the same as the constructor and nothing more; its argument order must match the field
   * list above.
   */
  public static PhoneVerificationViewModel_Factory create(
      Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider,
      Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider,
      Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider,
      Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<GetLastOtpTimestampUseCase> getLastOtpTimestampUseCaseProvider,
      Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider,
      Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider,
      Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider,
      Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider) {
    return new PhoneVerificationViewModel_Factory(requestSecurityCodeUseCaseProvider, validateSecurityCodeUseCaseProvider, extractSmsCodeUseCaseProvider, failIdentCaseUseCaseProvider, getLastOtpTimestampUseCaseProvider, setLastOtpTimestampUseCaseProvider, isSecurityCodeRequestedUseCaseProvider, setSecurityCodeRequestedUseCaseProvider, remainingSmsResendTrialsUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved use cases, bypassing the providers. get()
   * routes through here, so both paths share one constructor call.
   */
  public static PhoneVerificationViewModel newInstance(
      RequestSecurityCodeUseCase requestSecurityCodeUseCase,
      ValidateSecurityCodeUseCase validateSecurityCodeUseCase,
      ExtractSmsCodeUseCase extractSmsCodeUseCase, FailIdentCaseUseCase failIdentCaseUseCase,
      GetLastOtpTimestampUseCase getLastOtpTimestampUseCase,
      SetLastOtpTimestampUseCase setLastOtpTimestampUseCase,
      IsSecurityCodeRequestedUseCase isSecurityCodeRequestedUseCase,
      SetSecurityCodeRequestedUseCase setSecurityCodeRequestedUseCase,
      RemainingSmsResendTrialsUseCase remainingSmsResendTrialsUseCase) {
    return new PhoneVerificationViewModel(requestSecurityCodeUseCase, validateSecurityCodeUseCase, extractSmsCodeUseCase, failIdentCaseUseCase, getLastOtpTimestampUseCase, setLastOtpTimestampUseCase, isSecurityCodeRequestedUseCase, setSecurityCodeRequestedUseCase, remainingSmsResendTrialsUseCase);
  }

  /**
   * Calls the nine providers left to right, from the security-code request use case to the
   * resend-trials use case. If one throws, the providers after it are not called and no view model
   * is built. Each successful call returns a distinct view model.
   */
  public PhoneVerificationViewModel get() {
    return newInstance(requestSecurityCodeUseCaseProvider.get(), validateSecurityCodeUseCaseProvider.get(), extractSmsCodeUseCaseProvider.get(), failIdentCaseUseCaseProvider.get(), getLastOtpTimestampUseCaseProvider.get(), setLastOtpTimestampUseCaseProvider.get(), isSecurityCodeRequestedUseCaseProvider.get(), setSecurityCodeRequestedUseCaseProvider.get(), remainingSmsResendTrialsUseCaseProvider.get());
  }
}
