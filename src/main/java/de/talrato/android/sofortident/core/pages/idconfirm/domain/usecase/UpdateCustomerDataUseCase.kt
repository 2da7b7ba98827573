package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * UseCase class responsible for updating customer data.
 *
 * This class interacts with the [IdConfirmRepository] to update the customer's information
 * using the provided [UpdateDataFieldsRequest] and the case ID from [GetCaseIdUseCase]. It returns
 * the result of the update operation as a flow wrapped in [ResultWrapper], either returning a success
 * result with [UpdateDataFieldResult] or an error with [BasicAppError].
 */
class UpdateCustomerDataUseCase @Inject constructor(
    private val idConfirmRepository: IdConfirmRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * The case ID is read when launch() is called, not when the flow is collected. dataFields is
     * passed to the repository unchanged, and nothing is validated here.
     */
    fun launch(
        dataFields: UpdateDataFieldsRequest,
    ): Flow<ResultWrapper<UpdateDataFieldResult, BasicAppError>> {
        return idConfirmRepository.updateCustomerData(getCaseIdUseCase.launch(), dataFields)
    }
}
