/*
 * Looks up the result URL for a case and turns the outcome into a nullable String: the response
 * body on success, otherwise null.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.data

import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidResultRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import javax.inject.Inject

internal class EidResultRepositoryImpl @Inject constructor(
    private val api: EidResultApi,
) : EidResultRepository {

    /**
     * Callers cannot tell an API error from a domain error here, since both collapse to null.
     */
    override suspend fun fetchResult(caseId: String): String? {
        return when (val response = api.fetchResultUrl(caseId)) {
            is NetworkResponse.Success -> response.body
            is NetworkResponse.ApiError,
            is NetworkResponse.DomainError,
            -> null
        }
    }
}
