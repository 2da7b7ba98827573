/*
 * Reads the current case id and asks the repository for that case's ID scan entry. The
 * repository's result flow is returned unchanged.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model.IdScanEntry
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.repository.IdScanEntryRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIdScanEntryUseCase @Inject constructor(
    private val idScanEntryRepository: IdScanEntryRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {

    /**
     * The case id is read when launch() is called, not when the flow is collected, so a flow
     * collected later still uses the earlier id.
     */
    fun launch(): Flow<ResultWrapper<IdScanEntry, BasicAppError>> =
        idScanEntryRepository.getIdScanEntry(getCaseIdUseCase.launch())
}
