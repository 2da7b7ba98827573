/*
 * Requests a security code for the current case. The case id is looked up when launch runs and
 * passed to the phone verification repository, whose flow of SendSecurityCode-or-error results is
 * returned unchanged.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.domain.model.SendSecurityCode
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/***
 * This UseCase is responsible for sending a security code to the user's phone number
 */
class RequestSecurityCodeUseCase @Inject constructor(
    private val phoneVerificationRepository: PhoneVerificationRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<SendSecurityCode, BasicAppError>> {
        // Unlike SendSecurityCodeUseCase, the caller supplies no id here; the one that
        // GetCaseIdUseCase gives at this moment is used.
        val caseId = getCaseIdUseCase.launch()
        return phoneVerificationRepository.sendSecurityCode(caseId)
    }
}
