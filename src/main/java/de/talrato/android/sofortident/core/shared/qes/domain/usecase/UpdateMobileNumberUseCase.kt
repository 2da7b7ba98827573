/*
 * Passes the current case id and the new phone number to the repository and returns its flow of
 * UpdatePhone results or a BasicAppError.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.usecase

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Updates the mobile number of the current case
 */
class UpdateMobileNumberUseCase @Inject internal constructor(
    private val qesRepository: QesRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * newPhoneNumber is forwarded unchanged, and the case id is fixed when launch is called, not
     * when the flow is collected.
     */
    fun launch(newPhoneNumber: String): Flow<ResultWrapper<UpdatePhone, BasicAppError>> =
        qesRepository.updateMobileNumber(getCaseIdUseCase.launch(), newPhoneNumber)
}
