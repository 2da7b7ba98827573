/*
 * Gets the eID token for the current case. It reads the case id from GetCaseIdUseCase and passes
 * it to EidEntryRepository.getEidToken, then returns that repository flow of token-or-error
 * results unchanged.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain

import de.talrato.android.sofortident.core.pages.eid.domain.model.EidToken
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidEntryRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchEidTokenUseCase @Inject constructor(
    private val eidEntryRepository: EidEntryRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<EidToken, BasicAppError>> {
        // The case id is read once, eagerly, when launch is called, not each time the returned
        // flow is collected.
        return eidEntryRepository.getEidToken(
            getCaseIdUseCase.launch()
        )
    }
}
