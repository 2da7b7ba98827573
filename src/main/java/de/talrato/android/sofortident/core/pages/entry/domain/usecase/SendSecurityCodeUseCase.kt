/*
 * Asks the phone verification repository to send a security code for a case id chosen by the
 * caller and returns its flow unchanged. It never looks up the current case id itself, so it can
 * target any case the caller names.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.domain.model.SendSecurityCode
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/***
 * This UseCase is responsible for sending security code to the user's phone number
 */
class SendSecurityCodeUseCase @Inject constructor(
    private val phoneVerificationRepository: PhoneVerificationRepository
) {
    fun launch(caseId: String): Flow<ResultWrapper<SendSecurityCode, BasicAppError>> =
        phoneVerificationRepository.sendSecurityCode(caseId)
}
