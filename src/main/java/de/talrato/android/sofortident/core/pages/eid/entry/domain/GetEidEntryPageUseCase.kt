/*
 * Loads the eID entry page content for the current case. It passes the case id from
 * GetCaseIdUseCase to EidEntryRepository.getEntryPageData and returns that flow of page-or-error
 * results.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain

import de.talrato.android.sofortident.core.pages.eid.domain.model.EidEntryPage
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidEntryRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEidEntryPageUseCase @Inject constructor(
    private val repository: EidEntryRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<EidEntryPage, BasicAppError>> {
        // The case id is read when launch runs, not when the flow is collected.
        return repository.getEntryPageData(getCaseIdUseCase.launch())
    }
}
