/*
 * Connects the phone verification API and local key-value storage behind the repository interface.
 * The two network methods each return a cold Flow. Collecting it calls the API once and emits a
 * ResultWrapper: a successful body is mapped to a domain model, and error responses go to the
 * handleApiError and handleDomainError handlers inherited from NetworkRepository. The remaining
 * methods read and write the SMS code resend state under fixed storage keys: the last OTP
 * timestamp, the remaining resend trials and the requested flag. Each read falls back to a default
 * when nothing has been stored.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository

import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi
import de.talrato.android.sofortident.core.pages.entry.data.mapper.map
import de.talrato.android.sofortident.core.pages.entry.data.model.ValidateCodeRequest
import de.talrato.android.sofortident.core.pages.entry.domain.model.SendSecurityCode
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The API and both storage interfaces come in through constructor injection. NetworkRepository
 * supplies the shared error-to-ResultWrapper handling.
 */
class DefaultPhoneVerificationRepository @Inject constructor(
	private val phoneVerificationApi: PhoneVerificationApi,
	private val writeLocalStorage: WriteLocalStorage,
	private val readLocalStorage: ReadLocalStorage
) : NetworkRepository(), PhoneVerificationRepository {

	override fun sendSecurityCode(
		caseId: String
	): Flow<ResultWrapper<SendSecurityCode, BasicAppError>> = flow {
		// The request runs only when the flow is collected, and every new collection sends another
		// request.
		when (val result = phoneVerificationApi.sendSecurityCode(caseId)) {
			is NetworkResponse.Success -> emit(
				ResultWrapper.Success(
					result.body.map()
				)
			)
			is NetworkResponse.ApiError -> emit(
				handleApiError<SendSecurityCode>(
					error = result
				)
			)
			is NetworkResponse.DomainError -> emit(
				handleDomainError<SendSecurityCode>(
					domainError = result
				)
			)
		}
	}

	override fun validateSecurityCode(
		caseId: String,
		securityCodeValue: String
	): Flow<ResultWrapper<ValidateSecurityCodeResult, BasicAppError>> = flow {
		// Only the code value goes into the request body; caseId is passed to the API as a
		// separate argument.
		val request = ValidateCodeRequest(
			securityCodeValue = securityCodeValue
		)
		when (val result = phoneVerificationApi.validateSecurityCode(caseId, request)) {
			is NetworkResponse.Success -> emit(
				ResultWrapper.Success(
					result.body.map()
				)
			)
			is NetworkResponse.ApiError -> emit(
				handleApiError<ValidateSecurityCodeResult>(
					error = result
				)
			)
			is NetworkResponse.DomainError -> emit(
				handleDomainError<ValidateSecurityCodeResult>(
					domainError = result
				)

			)
		}
	}

	/**
	 * Returns -1 when no timestamp has been stored yet, so a negative value means no code was sent
	 * before.
	 */
	override fun getLastOtpTimestamp(): Long =
		readLocalStorage.readLong(key = KEY_LAST_OTP_TIMESTAMP, defaultValue = -1L)

	override fun setLastOtpTimestamp(timestamp: Long) =
		writeLocalStorage.storeLong(key = KEY_LAST_OTP_TIMESTAMP, value = timestamp)

	/**
	 * With nothing stored this yields MAXIMUM_ALLOWED_SMS_RESEND, so a fresh install reports 3
	 * trials. Stored values are not clamped, so storing -2 reads back -2.
	 */
	override fun getRemainingSmsResendTrials(): Int = readLocalStorage.readInt(
		key = KEY_REMAINING_SMS_RESEND_TRIALS,
		defaultValue = MAXIMUM_ALLOWED_SMS_RESEND
	)

	override fun setRemainingSmsResendTrials(
		remainingSmsResendTrials: Int
	) = writeLocalStorage.storeInt(KEY_REMAINING_SMS_RESEND_TRIALS, remainingSmsResendTrials)

	override fun isSecurityCodeRequested(): Boolean =
		readLocalStorage.readBoolean(key = KEY_IS_SECURITY_CODE_REQUESTED, defaultValue = false)

	/**
	 * The flag reads as false until it is first stored.
	 */
	override fun setSecurityCodeRequested(isRequested: Boolean) = writeLocalStorage.storeBoolean(
		key = KEY_IS_SECURITY_CODE_REQUESTED,
		value = isRequested
	)

	companion object {
		private const val KEY_LAST_OTP_TIMESTAMP = "last_otp_timestamp"
		private const val KEY_IS_SECURITY_CODE_REQUESTED = "is_security_code_requested"
		// Not private, so other code can see the limit. It also seeds the default count of
		// remaining resend trials.
		const val MAXIMUM_ALLOWED_SMS_RESEND = 3
		private const val KEY_REMAINING_SMS_RESEND_TRIALS = "remaining_sms_resend_trials"
	}
}
