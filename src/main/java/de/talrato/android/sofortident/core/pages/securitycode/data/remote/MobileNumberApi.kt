/*
 * Declares the Retrofit endpoints that read and replace the phone number stored for a case. Both
 * paths have no leading slash, so Retrofit resolves them against the client's base URL, with the
 * case id as a path segment. Each call is a suspend function that returns a NetworkResponse typed
 * with its success body and a BasicGenericErrorNetworkModel error body.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.remote

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel
import de.talrato.android.sofortident.core.pages.securitycode.data.model.GetPhoneNumberResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.PhoneUpdateResponse
import de.talrato.android.sofortident.core.pages.securitycode.data.model.PutPhoneNumberRequest
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileNumberApi {

    /**
     * Sends PutPhoneNumberRequest as the JSON body to the same case path that the GET below reads.
     */
    @Headers("Content-Type: application/json")
    @PUT("{caseId}/phone-number")
    suspend fun putPhoneNumber(
        @Path("caseId") caseId: String,
        @Body body: PutPhoneNumberRequest
    ): NetworkResponse<PhoneUpdateResponse, BasicGenericErrorNetworkModel>

    @Headers("Content-Type: application/json")
    @GET("{caseId}/phone-number")
    suspend fun getPhoneNumber(
        @Path("caseId") caseId: String,
        @Query("wording") wording: String = "REDESIGN"
    ): NetworkResponse<GetPhoneNumberResponse, BasicGenericErrorNetworkModel>
}
