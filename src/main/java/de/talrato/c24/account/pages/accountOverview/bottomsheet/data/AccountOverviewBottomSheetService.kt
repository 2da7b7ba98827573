/*
 * Declares the Retrofit call that fetches an account's EPC QR code as a raw response body, whose
 * success the caller reads from the Response.
 */
package de.talrato.c24.account.pages.accountOverview.bottomsheet.data

import okhttp3.ResponseBody
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountOverviewBottomSheetService {
    /**
     * The account number sits in the path, so SkipUrlLogging supplies a logged form with that
     * segment replaced.
     */
    @GET("api/account/{accountNumber}/epc-qrcode/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/epc-qrcode/")
    suspend fun requestQrCode(
        @Header("Authorization") authCode: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<ResponseBody>
}
