/*
 * Fetches the NFC data awaiting confirmation for an eID session in one request, passing the
 * current case id and the session id to the repository and returning its result flow as is.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEidNfcDataConfirmUseCase @Inject constructor (
    private val eidNfcDataConfirmRepository: EidNfcDataConfirmRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    /**
     * The case id is taken at call time, so a flow collected later still uses that id, and unlike
     * the terms-and-conditions use case this one never retries.
     */
    fun launch(eidSessionId: String): Flow<ResultWrapper<NfcDataConfirm, BasicAppError>> =
        eidNfcDataConfirmRepository.fetchNfcDataConfirm(getCaseIdUseCase.launch(), eidSessionId)
}
