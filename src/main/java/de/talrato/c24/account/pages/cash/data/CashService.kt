/*
 * Declares the Retrofit calls of the cash voucher section: finding stores in a map area, starting
 * and confirming a voucher, listing and deleting vouchers, and fetching a voucher's barcode image
 * and the cash conditions. Every call takes the Authorization header value from its caller and
 * returns a Retrofit Response, so the caller must check for success and read the body itself.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.account.pages.cash.data.database.CashConditionsDto
import de.talrato.c24.account.pages.cash.data.database.CashVoucher
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorKeys
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This interface defines all functions to interact with the API regarding actions within the CASH section.
 * (Source form of the compiled CashService.java.)
 */
interface CashService {

    /**
     * The four corners of the area are sent as strings, so the caller formats the coordinates; the
     * voucher type is also passed as a plain string.
     */
    @SkipUrlLogging(safeUrl = "api/cash-voucher/stores/within-bounds/")
    @GET("api/cash-voucher/stores/within-bounds/")
    suspend fun requestStoresWithinBoundaries(
        @Header("Authorization") authToken: String,
        @Query("type") type: String,
        @Query("top_left_latitude") topLeftLatitude: String,
        @Query("top_left_longitude") topLeftLongitude: String,
        @Query("bottom_right_latitude") bottomRightLatitude: String,
        @Query("bottom_right_longitude") bottomRightLongitude: String,
    ): Response<List<CashStore>>

    /**
     * Second step of creating a voucher, after startCreatingCashVoucher; it answers with the same
     * CashVoucherResponse type as that call.
     */
    @SkipUrlLogging(safeUrl = "api/cash-voucher/confirm/")
    @POST("api/cash-voucher/confirm/")
    suspend fun confirmCreateCashVoucher(
        @Header("Authorization") authToken: String,
        @Body confirmationRequest: PostCashVoucherConfirmationRequest,
    ): Response<CashVoucherResponse>

    /**
     * The logging annotation is given a path with a placeholder where the voucher id goes, and
     * SLIP_LOCKED is declared as an expected error key. A success carries no body, hence Unit.
     */
    @SkipUrlLogging(safeUrl = "api/cash-voucher/{secret}/")
    @ErrorKeys(errorKeys = ["SLIP_LOCKED"])
    @DELETE("api/cash-voucher/{cashVoucherId}/")
    suspend fun deleteCashVoucher(
        @Header("Authorization") authToken: String,
        @Path("cashVoucherId") cashVoucherId: String,
    ): Response<Unit>

    /**
     * The parameter named secret fills the cashVoucherId path segment. The body comes back raw as
     * a ResponseBody and is not parsed by a converter.
     */
    @SkipUrlLogging(safeUrl = "api/cash-voucher/{secret}/barcode/")
    @ErrorKeys(errorKeys = ["CASH_VOUCHER_EXPIRED"])
    @GET("api/cash-voucher/{cashVoucherId}/barcode/")
    suspend fun getCashVoucherBarCode(
        @Header("Authorization") authToken: String,
        @Path("cashVoucherId") secret: String,
    ): Response<ResponseBody>

    @SkipUrlLogging(safeUrl = "api/cash-voucher/conditions/")
    @GET("api/cash-voucher/conditions/")
    suspend fun requestCashVoucherConditions(
        @Header("Authorization") authToken: String,
    ): Response<CashConditionsDto>

    /**
     * Opens a voucher creation; confirmCreateCashVoucher completes it.
     */
    @SkipUrlLogging(safeUrl = "api/cash-voucher/start/")
    @POST("api/cash-voucher/start/")
    suspend fun startCreatingCashVoucher(
        @Header("Authorization") authToken: String,
        @Body request: PostCashVoucherStartRequest,
    ): Response<CashVoucherResponse>

    /**
     * The path uses the plural cash-vouchers, unlike every other call here.
     */
    @SkipUrlLogging(safeUrl = "api/cash-vouchers/")
    @GET("api/cash-vouchers/")
    suspend fun getCashVouchers(
        @Header("Authorization") authToken: String,
    ): Response<List<CashVoucher>>
}
