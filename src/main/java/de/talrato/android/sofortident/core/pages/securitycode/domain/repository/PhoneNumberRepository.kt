/*
 * Contract for reading and changing the phone number of a case. Both calls return a Flow of
 * results, each holding either the domain model or a BasicAppError.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.repository

import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneUpdateResult
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import kotlinx.coroutines.flow.Flow

interface PhoneNumberRepository {
    fun getPhoneNumber(caseId: String): Flow<ResultWrapper<UserPhoneNumber, BasicAppError>>

    /**
     * The number is a Long, so a leading zero or plus sign cannot reach the repository.
     */
    fun updatePhoneNumber(caseId: String, number: Long): Flow<ResultWrapper<PhoneUpdateResult, BasicAppError>>
}
