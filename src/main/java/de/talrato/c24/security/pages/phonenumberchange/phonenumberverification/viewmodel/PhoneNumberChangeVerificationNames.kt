package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.viewmodel

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeDataSource
import de.talrato.c24.security.data.phonenumberchange.responses.PhoneNumberChangeResponse

/** Shown while a request runs: the base class's busy state, as the unpaired verification uses it. */
internal val PhoneNumberVerificationViewModel.progressState: MutableLiveData<Boolean> get() = verifyingState

/** True while the code error is shown: the base class's loadingState, as the unpaired verification sets it. */
internal val PhoneNumberVerificationViewModel.verificationErrorState: MutableLiveData<Boolean> get() = loadingState

/** The code error text. */
internal val PhoneNumberVerificationViewModel.verificationErrorMessage: MutableLiveData<String?> get() = errorMessage

/** A new code was sent: shows the resend message and restarts the resend timeout. */
internal fun PhoneNumberVerificationViewModel.handleCodeResent() = resendCode()

/** A failed resend: reads the retry time from the error body. */
internal fun PhoneNumberVerificationViewModel.handleError(error: NetworkErrorException) = parseResendError(error)

/** A temporary block until [blockedUntil]; a long one leaves for the blocked screen of [entryPoint]. */
internal fun PhoneNumberVerificationViewModel.handleTemporaryBlock(
    blockedUntil: Long?,
    navigationDelegate: AppNavigator,
    entryPoint: ChangeEntryPoint
) = handleResendAttempt(blockedUntil, navigationDelegate, entryPoint)

/** Counts the block down until [blockedUntil], then allows a resend. */
internal fun PhoneNumberVerificationViewModel.startBlockedCountdown(blockedUntil: Long) = startResendCountdown(blockedUntil)

/** The number in the form the phone number change requests take, as the new phone number screen builds it. */
internal suspend fun AccountRepository.formatPhoneNumber(phoneNumber: String): String = confirmPhoneNumber(phoneNumber)

/** Starts the change to [phoneNumber] (sends a new code); the data source's completePhoneNumberChange posts the start request. */
internal suspend fun PhoneNumberChangeDataSource.startPhoneNumberChange(phoneNumber: String): PhoneNumberChangeResponse? =
    completePhoneNumberChange(phoneNumber)

/** Verifies the SMS code of the change [phoneNumberChangeUuid]; the data source's startPhoneNumberChange posts the verification request. */
internal suspend fun PhoneNumberChangeDataSource.verifyPhoneNumberChange(
    phoneNumberChangeUuid: String,
    smsVerificationCode: String
): PhoneNumberChangeResponse? = startPhoneNumberChange(phoneNumberChangeUuid, smsVerificationCode)

/** Whether the code was accepted. */
internal val PhoneNumberChangeResponse.isVerified: Boolean get() = result
