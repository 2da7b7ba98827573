/*
 * Supplies the cancel dialog as a Flow of results by reading the current case id from
 * GetCaseIdUseCase and passing it to the repository. The id is read at the moment launch is
 * called, so each returned flow keeps the id it was built with.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain

import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoadCancelDialogFieldsUseCase @Inject constructor(
    private val cancelDialogFieldsRepository: CancelDialogRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<CancelDialog, BasicAppError>> {
        return cancelDialogFieldsRepository.getCancelDialog(getCaseIdUseCase.launch())
    }
}
