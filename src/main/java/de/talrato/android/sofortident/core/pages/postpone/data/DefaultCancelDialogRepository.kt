/*
 * Fetches the cancel dialog for a case from the remote API and turns the network response into a
 * ResultWrapper. Failures go through the error handlers inherited from NetworkRepository, and a
 * successful body is converted with the domain map() function.
 */
package de.talrato.android.sofortident.core.pages.postpone.data

import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi
import de.talrato.android.sofortident.core.pages.postpone.domain.map
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DefaultCancelDialogRepository @Inject constructor(
    private val cancelDialogApi: CancelDialogApi,
) : NetworkRepository(), CancelDialogRepository {

    /**
     * This is a cold flow, so the API call runs only when a collector starts and runs again for
     * each collector. It emits at most one value, and any exception thrown by the API call is not
     * caught here and reaches the collector.
     */
    override fun getCancelDialog(caseId: String): Flow<ResultWrapper<CancelDialog, BasicAppError>> = flow {
        when (val response = cancelDialogApi.getCancelDialog(caseId)) {
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
        }
    }
}
