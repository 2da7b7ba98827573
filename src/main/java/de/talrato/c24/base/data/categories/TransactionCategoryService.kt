/*
 * Retrofit endpoint that loads the transaction categories, sending the user's Authorization header
 * and an optional Cache-Control header.
 */
package de.talrato.c24.base.data.categories

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface TransactionCategoryService {
    /**
     * A null cacheControl leaves the Cache-Control header out, since Retrofit skips header
     * parameters whose value is null.
     */
    @GET("api/transaction-categories/")
    @SkipUrlLogging(
           safeUrl = "api/transaction-categories/"
   )
    @TracedRequest
    @ErrorHandling
    suspend fun requestTransactionCategories(
        @Header("Authorization") authorization: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<TransactionCategoryResponse>
}
