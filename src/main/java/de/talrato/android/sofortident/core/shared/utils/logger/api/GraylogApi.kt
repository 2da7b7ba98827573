/*
 * Retrofit endpoint that posts a GraylogBatch of log messages under the path of one case and
 * returns the raw response.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.GraylogBatch
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface GraylogApi {
    @POST("{caseId}/log/batch")
    suspend fun uploadBatch(@Path("caseId") caseId: String, @Body batch: GraylogBatch): Response<ResponseBody>
}
