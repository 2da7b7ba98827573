/*
 * Declares the Retrofit calls for contracts and their recurring expenses. Some calls read
 * contracts, their transactions, categories, field options and companies; others change one
 * contract by accepting, archiving, blacklisting, deleting, linking, unarchiving, unlinking or
 * updating it. Each call takes the Authorization header and returns a Response, so HTTP errors
 * arrive as unsuccessful responses to check rather than as exceptions. The paths mix v1, v2 and
 * v3, and some calls address a contract by contractId while others use unifiedId, so callers must
 * pass the id the path names. The calls that change a contract all carry both UrlPattern and
 * UrlPrefixPattern, while the lookups of contracts, categories, options and companies carry
 * TracedRequest.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.UrlPattern
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import de.talrato.c24.insights.data.analysis.requests.PutContractV2Request
import de.talrato.c24.insights.data.analysis.responses.ContractV2TransactionsResponse
import de.talrato.c24.insights.data.contracts.data.ContractDto
import de.talrato.c24.insights.data.contracts.data.ContractFieldOption
import de.talrato.c24.insights.data.contracts.data.ContractSubCategory
import de.talrato.c24.insights.data.contracts.requests.ContractLinkRequest
import de.talrato.c24.insights.data.contracts.responses.ContractCompaniesResponse
import de.talrato.c24.insights.data.contracts.responses.ContractKwhEstimationResponse
import de.talrato.c24.insights.data.contracts.responses.ContractLinkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ContractService {
    /**
     * Sends no body. contractId is percent-encoded into the v3 path, and a ContractDto comes back.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v3/contracts/{secret}/accept")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @PUT("api/km-mw/api/c24bank/bank-interface-service/v3/contracts/{contractId}/accept")
    suspend fun acceptDraftContract(
        @Header("Authorization") authorization: String,
        @Path("contractId") contractId: String,
    ): Response<ContractDto>

    /**
     * Addressed by unifiedId on the v2 path, not by contractId, and returns a ContractDto.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/{secret}/archive/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{unifiedId}/archive/")
    suspend fun archiveContract(
        @Header("Authorization") authorization: String,
        @Path("unifiedId") unifiedId: String,
    ): Response<ContractDto>

    /**
     * Posts to the v1 unified path with no body. Response<Unit> discards any body, so only the
     * status code tells success.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/unified/{secret}/blacklist/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/unified/{unifiedId}/blacklist/")
    suspend fun blacklistContract(
        @Header("Authorization") authorization: String,
        @Path("unifiedId") unifiedId: String,
    ): Response<Unit>

    /**
     * deleteReason is optional: when it is null, Retrofit leaves the query out. Otherwise it is
     * percent-encoded, so a reason like "too expensive" is sent as deleteReason=too%20expensive.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{secret}")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @DELETE("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{contractId}")
    suspend fun deleteContract(
        @Header("Authorization") authorization: String,
        @Path("contractId") contractId: String,
        @Query("deleteReason") deleteReason: String?,
    ): Response<Unit>

    /**
     * The converter turns the body map into one object made of the map's entries; with a JSON
     * converter, mapOf("k" to "v") becomes {"k":"v"}.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{secret}/estimateAnnualUsageKwh")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{unifiedId}/estimateAnnualUsageKwh")
    suspend fun estimateKwh(
        @Header("Authorization") authorization: String,
        @Path("unifiedId") unifiedId: String,
        @Body body: Map<String, String>,
    ): Response<ContractKwhEstimationResponse>

    /**
     * Both filters are optional, and each null one is left out, so with neither set the request
     * has no query at all.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/companies/")
    @TracedRequest
    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/companies/")
    suspend fun getContractCompanies(
        @Header("Authorization") authorization: String,
        @Query("category") category: String?,
        @Query("categoryType") categoryType: String?,
    ): Response<ContractCompaniesResponse>

    /**
     * Links through the request body alone; no id is in the path.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/link/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/link/")
    suspend fun linkContract(
        @Header("Authorization") authorization: String,
        @Body contractLinkRequest: ContractLinkRequest,
    ): Response<ContractLinkResponse>

    /**
     * Loads the full contract list from v3. cacheControl carries a standard HTTP Cache-Control
     * value, and null leaves the header out.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v3/contracts/")
    @TracedRequest
    @GET("api/km-mw/api/c24bank/bank-interface-service/v3/contracts/")
    suspend fun requestContracts(
        @Header("Authorization") authorization: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<List<ContractDto>>

    /**
     * Uses the same endpoint as requestContractsSubCategoryOptions but without mainCategoryId; the
     * two differ only in that query parameter.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contract/categories")
    @TracedRequest
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contract/categories")
    suspend fun requestContractsMainCategories(
        @Header("Authorization") authorization: String,
    ): Response<List<ContractSubCategory>>

    /**
     * subCategory is a required Int query, and the body maps each string key to its list of
     * ContractFieldOption.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contract/options")
    @TracedRequest
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contract/options")
    suspend fun requestContractsOptions(
        @Header("Authorization") authorization: String,
        @Query("subCategory") subCategory: Int,
    ): Response<Map<String, List<ContractFieldOption>>>

    /**
     * Adds the required mainCategoryId query to the categories path shared with
     * requestContractsMainCategories.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contract/categories")
    @TracedRequest
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contract/categories")
    suspend fun requestContractsSubCategoryOptions(
        @Header("Authorization") authorization: String,
        @Query("mainCategoryId") mainCategoryId: Int,
    ): Response<List<ContractSubCategory>>

    /**
     * Pages through one contract's transactions, with page and perPage in the query. Unlike the
     * other contract reads, it carries no TracedRequest and takes no Cache-Control header.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{secret}/transactions")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{contractId}/transactions")
    suspend fun requestContractsTransactions(
        @Header("Authorization") authorization: String,
        @Path("contractId") contractId: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): Response<ContractV2TransactionsResponse>

    /**
     * Uses the same v2 unifiedId scheme as archiveContract and returns a ContractDto.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/{secret}/unarchive/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/{unifiedId}/unarchive/")
    suspend fun unarchiveContract(
        @Header("Authorization") authorization: String,
        @Path("unifiedId") unifiedId: String,
    ): Response<ContractDto>

    /**
     * Posts to the v1 unified unlink path with the unifiedId and no body. Response<Unit> leaves
     * only the status code to tell success.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/unified/{secret}/unlink/")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/unified/{unifiedId}/unlink/")
    suspend fun unlinkContract(
        @Header("Authorization") authorization: String,
        @Path("unifiedId") unifiedId: String,
    ): Response<Unit>

    /**
     * Sends the PutContractV2Request as the body of a PUT to the v3 contract path. contractId is
     * percent-encoded, as in the other path calls.
     */
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v3/contracts/{secret}")
    @UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @PUT("api/km-mw/api/c24bank/bank-interface-service/v3/contracts/{contractId}")
    suspend fun updateContract(
        @Header("Authorization") authorization: String,
        @Path("contractId") contractId: String,
        @Body putContractV2Request: PutContractV2Request,
    ): Response<ContractDto>
}
