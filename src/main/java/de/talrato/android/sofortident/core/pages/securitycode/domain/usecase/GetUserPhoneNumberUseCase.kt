/*
 * Looks up the user's phone number for the current case. It reads the case id from
 * GetCaseIdUseCase and hands it to the phone number repository, then returns that repository's
 * flow of success or BasicAppError results unchanged.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase

import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserPhoneNumberUseCase @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    /**
     * The case id is read when launch is called, not when the returned flow is later collected.
     */
    fun launch(): Flow<ResultWrapper<UserPhoneNumber, BasicAppError>> =
        phoneNumberRepository.getPhoneNumber(
            caseId = getCaseIdUseCase.launch()
        )
}
