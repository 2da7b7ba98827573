/*
 * Retrofit calls of the joint account closure. Both POST with the caller's Authorization header
 * and answer with PostCloseJointAccountResponse; only the confirm call sends a request body.
 */
package de.talrato.c24.jointAccounts.base

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging

interface JointAccountClosureService {
    @SkipUrlLogging(safeUrl = "api/joint-account/closure/")
    @retrofit2.http.POST("api/joint-account/closure/")
    suspend fun startJointAccountClosure(
        @retrofit2.http.Header(value = "Authorization") authorization: String,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse>

    /**
     * The confirm call has the same response type as the start call, so a caller reads the same
     * fields after confirming.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/closure/confirm/")
    @retrofit2.http.POST("api/joint-account/closure/confirm/")
    suspend fun confirmJointAccountClosure(
        @retrofit2.http.Header(value = "Authorization") authorization: String,
        @retrofit2.http.Body() request: de.talrato.c24.jointAccounts.base.data.closure.PostConfirmCloseJointAccountRequest,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse>
}
