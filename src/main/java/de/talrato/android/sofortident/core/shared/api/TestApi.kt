/*
 * Retrofit call that loads the test configuration of a case, yielding TestConfigResponse or the
 * generic error model.
 */
package de.talrato.android.sofortident.core.shared.api

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.api.model.TestConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TestApi {
    /**
     * Unlike the scan and dialog calls, this one sets no Content-Type header.
     */
    @GET("{caseId}/test-config")
    suspend fun getTestConfig(@Path("caseId") caseId: String): NetworkResponse<TestConfigResponse, BasicGenericErrorNetworkModel>
}
