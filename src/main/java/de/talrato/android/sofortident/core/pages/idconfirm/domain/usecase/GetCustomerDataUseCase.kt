/*
 * Fetches the customer's identity-confirmation data by passing the current case ID from
 * GetCaseIdUseCase to IdConfirmRepository.getCustomerData and returning that repository flow of
 * IdConfirmModel or BasicAppError results unchanged.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCustomerDataUseCase @Inject constructor(
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val idConfirmRepository: IdConfirmRepository,
) {
    fun launch(): Flow<ResultWrapper<IdConfirmModel, BasicAppError>> {
        // The case ID is looked up once, when launch runs, not on each collection, so collecting
        // the returned flow again reuses that same case ID.
        return idConfirmRepository.getCustomerData(getCaseIdUseCase.launch())
    }
}
