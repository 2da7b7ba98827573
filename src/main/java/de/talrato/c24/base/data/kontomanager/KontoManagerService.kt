/*
 * Retrofit calls for the user resource at api/kontomanager/user/: two GET reads, a POST and a
 * DELETE, each with the Authorization header and each returning the raw Response. Only the POST
 * and the DELETE carry the UrlPrefixPattern and UrlPattern lists, which name the cashflow, budget,
 * recurring expense and contract endpoints of the bank interface service. The two reads differ
 * only in their ErrorHandling annotation.
 */
package de.talrato.c24.base.data.kontomanager



interface KontoManagerService {
    /**
     * Plain read, without the ErrorHandling annotation that requestKontoManagerUserSkipError
     * carries.
     */
    @retrofit2.http.GET(value = "api/kontomanager/user/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/kontomanager/user/")
    suspend fun requestKontoManagerUser(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
    ): retrofit2.Response<de.talrato.c24.base.data.kontomanager.KontoManagerUserRequest>

    /**
     * Sends a KontoManagerUserRequest and gets the same type back. The prefix list holds three
     * entries, one of which includes the include_c24=true query, and the exact list holds one v3
     * contracts path.
     */
    @retrofit2.http.POST(value = "api/kontomanager/user/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @de.talrato.c24.base.network.annotations.UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/kontomanager/user/")
    suspend fun postKontoManagerUser(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
        @retrofit2.http.Body() @org.jetbrains.annotations.NotNull() kontoManagerUser: de.talrato.c24.base.data.kontomanager.KontoManagerUserRequest,
    ): retrofit2.Response<de.talrato.c24.base.data.kontomanager.KontoManagerUserRequest>

    @retrofit2.http.GET(value = "api/kontomanager/user/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.ErrorHandling(sentryReport = false)
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/kontomanager/user/")
    suspend fun requestKontoManagerUserSkipError(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
    ): retrofit2.Response<de.talrato.c24.base.data.kontomanager.KontoManagerUserRequest>

    /**
     * Carries the same two URL lists as postKontoManagerUser, and its Unit response type means no
     * body is converted into an object.
     */
    @retrofit2.http.DELETE(value = "api/kontomanager/user/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.network.annotations.UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v2/financialData/cashflow/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/contracts/recurringExpenses?include_c24=true"])
    @de.talrato.c24.base.network.annotations.UrlPattern(url = ["api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"])
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/kontomanager/user/")
    suspend fun deleteKontoManagerUser(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
    ): retrofit2.Response<Unit>
}
