/*
 * Validates a phone number, strips it to digits and sends it with the current case id to the phone
 * number repository. A number that PhoneNumberUtils rejects yields a single-item flow carrying a
 * domain error instead. The repository flow, when used, is returned as is.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase

import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneUpdateResult
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UpdatePhoneNumberUseCase @Inject constructor(
    private val phoneNumberUtils: PhoneNumberUtils,
    private val phoneRepository: PhoneNumberRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    companion object {
        /**
         * Error code sent for any number isPhoneValid rejects, whatever the reason.
         */
        const val DOMAIN_ERROR_PHONE_NUMBER_IS_EMPTY = 1
    }

    /**
     * Removes every non-digit and parses the rest as a Long, so "+49 (151) 234-567" becomes
     * 49151234567. The plus sign and any leading zeros are lost, and input with no digits makes
     * toLong throw NumberFormatException.
     */
    private fun toDigit(phoneNumber: String): Long =
        phoneNumber.replace(
            regex = """\D""".toRegex(),
            replacement = ""
        ).toLong()

    fun launch(
        phoneNumber: String
    ): Flow<ResultWrapper<PhoneUpdateResult, BasicAppError>> =
        when {
            // toDigit runs only after isPhoneValid has accepted the number.
            phoneNumberUtils.isPhoneValid(
                phoneNumber = phoneNumber
            ) -> {
                phoneRepository.updatePhoneNumber(
                    getCaseIdUseCase.launch(),
                    toDigit(phoneNumber)
                )
            }
            else -> {
                // This error flow is built without touching the repository or the case id.
                flow {
                    emit(
                        ResultWrapper.Error(
                            error = BasicAppError.AppDomainError(
                                errorCode = DOMAIN_ERROR_PHONE_NUMBER_IS_EMPTY
                            )
                        )
                    )
                }
            }
        }
}
