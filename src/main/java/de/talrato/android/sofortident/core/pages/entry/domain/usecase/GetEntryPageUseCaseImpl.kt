/*
 * Loads the entry page model for the current case. The case id is looked up when launch runs and
 * passed to the entry repository, whose flow of EntryPage-or-error results is returned unchanged.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepository
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [GetEntryPageUseCase]
 * Gets caseId and calls repository to get entry page data
 */
class GetEntryPageUseCaseImpl @Inject constructor(
    private val entryRepository: EntryRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) : GetEntryPageUseCase {
    override fun launch(): Flow<ResultWrapper<EntryPage, BasicAppError>> {
        // The id is looked up once for each launch call; collecting the returned flow again does
        // not look it up again.
        val caseId = getCaseIdUseCase.launch()
        return entryRepository.getEntryPageData(caseId)
    }
}
