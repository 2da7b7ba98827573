/*
 * Reads access rights and then the certificate from the workflow, and emits them as one
 * Permissions success inside a cold flow.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import de.talrato.android.sofortident.core.pages.eid.domain.model.Permissions
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FetchPermissionsUseCase
@Inject constructor(
    private val eidWorkflow: EidWorkflow
) {
    fun launch(): Flow<ResultWrapper<Permissions, BasicAppError>> {
        return flow<ResultWrapper<Permissions, BasicAppError>> {
            val accessRights = eidWorkflow.requestAccessRights()
            val certificate = eidWorkflow.requestCertificate()
            emit(ResultWrapper.Success(Permissions(accessRights, certificate)))
        }.catch {
            emit(ResultWrapper.Error(BasicAppError.AppNetworkError(it)))
        }
    }
}
