/*
 * Retrofit interface with one call, a PATCH that changes a contract addressed by its uuid and
 * answers with the resulting AccountContract.
 */
package de.talrato.c24.account.data.contract.service

import de.talrato.c24.account.data.contract.PatchContractRequest
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.account.contract.AccountContract
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface AccountContractService {
    /**
     * The contract id fills the {uuid} segment. The URL given to the logging annotation names that
     * segment {secret} instead.
     */
    @PATCH("api/contract/{uuid}/")
    @SkipUrlLogging(safeUrl = "api/contract/{secret}/")
    suspend fun patchContract(
        @Header("Authorization") token: String,
        @Path("uuid") contractId: String,
        @Body body: PatchContractRequest,
    ): Response<AccountContract>
}
