/*
 * Domain contract for the QES calls of a case. Each call maps to a domain model or a
 * BasicAppError.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.repository

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone
import kotlinx.coroutines.flow.Flow

interface QesRepository {
    fun contractSign(caseId: String): Flow<ResultWrapper<ContractSign, BasicAppError>>

    /**
     * Only this call suspends and yields a single result; the other three return an Flow.
     */
    suspend fun requestQesTan(caseId: String): ResultWrapper<Unit, BasicAppError>

    /**
     * The TAN is a String, so leading zeros survive.
     */
    fun signIdentCaseDocuments(caseId: String, tan: String): Flow<ResultWrapper<SignIdentCaseDocuments, BasicAppError>>

    /**
     * The phone number is a String here, unlike the Long taken by
     * PhoneNumberRepository.updatePhoneNumber, so a leading zero or plus sign is kept.
     */
    fun updateMobileNumber(caseId: String, phoneNumber: String): Flow<ResultWrapper<UpdatePhone, BasicAppError>>
}
