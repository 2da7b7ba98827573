/*
 * Downloads a file from a URL given per call and returns the raw Retrofit response with its
 * unparsed body.
 */
package de.talrato.android.sofortident.core.shared.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FileApi {
    @GET
    suspend fun getFile(@Url url: String): Response<ResponseBody>
}
