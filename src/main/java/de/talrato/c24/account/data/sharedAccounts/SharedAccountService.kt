/*
 * Retrofit calls for shared accounts and pockets. They cover the user's own invites and pending
 * confirmations, the invites of one account, sending, deleting and answering invites, and removing
 * oneself or another participant. Each call takes the Authorization header value from the caller
 * and returns the raw Response, so an HTTP error status arrives as a response, not an exception.
 * Every safeUrl mirrors its route, with {secret} for the uuid and the account number.
 */
package de.talrato.c24.account.data.sharedAccounts

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.pockets.data.PocketDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SharedAccountService {
    /**
     * The request body is posted to the pending confirmation named by uuid, and the outcome is
     * read into PostSharedAccountConfirmationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/shared/pending-confirmations/{secret}/")
    @POST("api/user/me/shared/pending-confirmations/{uuid}/")
    suspend fun confirmSharedAccountInvitation(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String,
        @Body postSharedAccountConfirmationRequest: PostSharedAccountConfirmationRequest,
    ): Response<PostSharedAccountConfirmationResponse>

    /**
     * The body read after the delete is a list of invitation DTOs, the same type the invite
     * listings return.
     */
    @SkipUrlLogging(safeUrl = "api/account/shared/invite/{secret}/")
    @DELETE("api/account/shared/invite/{uuid}/")
    suspend fun deleteInvitation(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String,
    ): Response<List<SharedAccountInvitationDto>>

    @SkipUrlLogging(safeUrl = "api/user/me/shared/pending-confirmations/")
    @GET("api/user/me/shared/pending-confirmations/")
    suspend fun getMySharedAccountConfirmations(
        @Header("Authorization") authorization: String,
    ): Response<List<SharedAccountInvitationDto>>

    @SkipUrlLogging(safeUrl = "api/user/me/shared/invites/")
    @GET("api/user/me/shared/invites/")
    suspend fun getMySharedAccountInvitations(
        @Header("Authorization") authorization: String,
    ): Response<List<SharedAccountInvitationDto>>

    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/invites/")
    @GET("api/account/{accountNumber}/shared/invites/")
    suspend fun getSharedAccountInvitations(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<List<SharedAccountInvitationDto>>

    /**
     * Sends the invite body to the account. On success the body is parsed as a list of invitation
     * DTOs, and ErrorKeys names the expected invite failures, such as INVITEE_IS_INVITED.
     */
    @SkipUrlLogging(safeUrl = "api/v2/account/{secret}/shared/invite/")
    @POST("api/v2/account/{accountNumber}/shared/invite/")
    @ErrorKeys(errorKeys = ["INVITEE_IS_PARTICIPANT", "INVITEE_USER_NOT_FOUND", "INVITEE_IS_INVITED", "SANITIZE_VALIDATE", "INVITEE_USER_NOT_ACTIVE_BANK_USER"])
    suspend fun postInviteParticipantToAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Body postSharedAccountInviteBody: PostSharedAccountInviteBody,
    ): Response<List<SharedAccountInvitationDto>>

    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/")
    @DELETE("api/account/{accountNumber}/shared/participant/")
    suspend fun removeMeFromSharedAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<Unit>

    /**
     * Sends exactly the same DELETE as removeMeFromSharedAccount and also expects no body. The two
     * differ only in name.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/")
    @DELETE("api/account/{accountNumber}/shared/participant/")
    suspend fun removeMeFromSharedPocket(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<Unit>

    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/{secret}/")
    @DELETE("api/account/{accountNumber}/shared/participant/{uuid}/")
    suspend fun removeParticipantFromSharedAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Path("uuid") uuid: String,
    ): Response<BankAccountDto>

    /**
     * Uses the same route and method as removeParticipantFromSharedAccount, but the success body
     * is parsed as a PocketDto instead of a BankAccountDto. The caller must therefore pick the
     * variant that matches the kind of account.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/{secret}/")
    @DELETE("api/account/{accountNumber}/shared/participant/{uuid}/")
    suspend fun removeParticipantFromSharedPocket(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Path("uuid") uuid: String,
    ): Response<PocketDto>

    /**
     * The uuid in the path picks the invitation and the request object is sent as the body.
     * Success returns no content.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/shared/invite/{secret}/")
    @POST("api/user/me/shared/invite/{uuid}/")
    suspend fun updateSharedAccountInvitation(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String,
        @Body updateSharedAccountInvitationRequest: UpdateSharedAccountInvitationRequest,
    ): Response<Unit>
}
