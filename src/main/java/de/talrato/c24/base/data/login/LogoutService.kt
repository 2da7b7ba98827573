/*
 * Declares the logout POST, which sends the caller's authorization value as a header and expects
 * an empty body.
 */
package de.talrato.c24.base.data.login



interface LogoutService {
    @retrofit2.http.POST(value = "api/logout/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/logout/")
    suspend fun logout(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
    ): retrofit2.Response<Unit>
}
