/*
 * Marks the current identification case as failed through the case-state repository and returns
 * that repository's result flow. When the case id is empty, it returns a one-item flow carrying an
 * unknown app error instead.
 */
package de.talrato.android.sofortident.core.pages.genericError.domain

import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FailIdentCaseUseCase @Inject constructor(
    private val caseStateRepository: CaseStateRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<String, BasicAppError>> {

        // The id is read when launch is called, not when the returned flow is collected.
        val caseId = getCaseIdUseCase.launch()

        return if (caseId.isNotEmpty()) {
            caseStateRepository.failIdentCase(
                caseId
            )
        } else {
            // Without a case id, report an unknown error instead of calling the repository
            flow {
                emit(ResultWrapper.Error(BasicAppError.AppUnknownError))
            }
        }

    }
}
