/*
 * Checks a security code locally before it is sent for validation. A code shorter than six
 * characters fails at once with a domain error. Any other code goes with the current case id to
 * the phone verification repository, whose result flow is returned.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitCodeUseCase @Inject constructor(
    private val codeRepository: PhoneVerificationRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    companion object {
        private const val CODE_LENGTH = 6
        /**
         * Public error code put into AppDomainError when the submitted code is too short.
         */
        const val DOMAIN_ERROR_CODE_INVALID_CODE_LENGTH = 1
    }

    /**
     * Returns 1 for a code shorter than CODE_LENGTH and -1 otherwise. Only length is checked, so a
     * seven-character or non-numeric code passes.
     */
    private fun validateCode(code: String) =
        when {
            code.length < CODE_LENGTH -> {
                DOMAIN_ERROR_CODE_INVALID_CODE_LENGTH
            }
            else -> {
                -1
            }
        }

    fun launch(code: String): Flow<ResultWrapper<ValidateSecurityCodeResult, BasicAppError>> {
        // A positive result marks a failed check. The return inside also hands back a flow
        // emitting only that error, so the repository is never called. For example, "12345" yields
        // error code 1.
        validateCode(code)
            .takeIf { it > 0 }
            ?.also {
                return flow {
                    emit(
                        ResultWrapper.Error(
                            error = BasicAppError.AppDomainError(
                                errorCode = it
                            )
                        )
                    )
                }
            }

        // The case id is read here, at launch time, only for codes that passed the length check.
        return codeRepository.validateSecurityCode(
            getCaseIdUseCase.launch(),
            code
        )
    }
}
