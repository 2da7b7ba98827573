/*
 * Cancels the current ident case. It looks up the case id and hands it to the case state
 * repository together with the caller's identCase and sessionResult, both of which may be null.
 * The repository's flow of string-or-error results is returned unchanged.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [CancelIdentCaseUseCase]
 * Gets caseId and calls repository to cancel the ident case
 */
class CancelIdentCaseUseCaseImpl @Inject constructor(
    private val caseStateRepository: CaseStateRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) : CancelIdentCaseUseCase {
    override fun launch(identCase: String?, sessionResult: String?): Flow<ResultWrapper<String, BasicAppError>> {
        // The id is looked up once for each launch call; collecting the returned flow again does
        // not look it up again.
        val caseId = getCaseIdUseCase.launch()
        return caseStateRepository.cancelIdentCase(identCase, sessionResult, caseId)
    }
}
