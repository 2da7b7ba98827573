/*
 * Confirms the eID data for a session by passing the current case id and the session id to the
 * repository and returning its success-or-error flow unchanged.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.ConfirmEidData
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConfirmEidDataUseCase @Inject constructor (
    private val eidNfcDataConfirmRepository: EidNfcDataConfirmRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    /**
     * The case id is read when launch is called, not when the flow is collected, and nothing is
     * retried or mapped here.
     */
    fun launch(eidSessionId: String): Flow<ResultWrapper<ConfirmEidData, BasicAppError>> =
        eidNfcDataConfirmRepository.confirmEidData(getCaseIdUseCase.launch(), eidSessionId)
}
