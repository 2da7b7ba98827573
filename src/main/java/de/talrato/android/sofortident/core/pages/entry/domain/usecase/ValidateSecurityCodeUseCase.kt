/*
 * Checks a user-entered security code for the current case. The case id is looked up when launch
 * runs, and both the id and the code are passed to the phone verification repository. Its flow of
 * validation-result-or-error values is returned unchanged.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/***
 * This UseCase is responsible for validating the security code provided by user
 */
class ValidateSecurityCodeUseCase @Inject constructor(
    private val phoneVerificationRepository: PhoneVerificationRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(securityCodeValue: String): Flow<ResultWrapper<ValidateSecurityCodeResult, BasicAppError>> {
        // The code string is passed on as given, with no trimming or format check in this class;
        // the id is looked up once for each launch call.
        val caseId = getCaseIdUseCase.launch()
        return phoneVerificationRepository.validateSecurityCode(
            caseId,
            securityCodeValue
        )
    }
}
