/*
 * Declares the Retrofit endpoints of the joint account invitation flow: listing open invitations,
 * creating an invite link, checking an invitation as receiver or inviter, and confirming or
 * answering it. Every method is a suspend call that takes the Authorization token as a plain
 * string and returns the raw retrofit2 Response, so an HTTP error status does not throw here. The
 * extensions in JointAccountInvitationServiceCalls take the token from a TokenProvider and turn an
 * unsuccessful response, or a missing body where one is needed, into an HttpException for
 * getOrVSR.
 */
package de.talrato.c24.jointAccounts.base

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys

interface JointAccountInvitationService {
    /**
     * getOpenInvitation turns this list response into stored entities through toInvitationItems.
     * It throws HttpException when the status is unsuccessful or the body is null.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/all/")
    @retrofit2.http.GET("api/joint-account/invitation/all/")
    suspend fun requestOpenInvitations(
        @retrofit2.http.Header(value = "Authorization") token: String,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.GetAllJointAccountInvitationsResponse>

    /**
     * confirmInvitation calls this, ignores the Unit body and returns the success status code. The
     * invitation id fills the invite_uuid path segment.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/confirm/{invite_uuid}/")
    @retrofit2.http.POST("api/joint-account/invitation/confirm/{invite_uuid}/")
    @ErrorKeys(errorKeys = ["USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED", "USER_IS_BASIC_ACCOUNT", "USER_HAS_JOINT_ACCOUNT", "RECIPIENT_NO_LONGER_ALLOWED"])
    suspend fun confirmJointAccountInvitation(
        @retrofit2.http.Header(value = "Authorization") token: String,
        @retrofit2.http.Path(value = "invite_uuid") uuid: String,
        @retrofit2.http.Body() request: de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest,
    ): retrofit2.Response<Unit>

    /**
     * This is the receiver's answer, sent with a ReplyJointAccountInvitationRequest body.
     * answerJointAccountInvitation reads the token and makes this call inside runCatching, so any
     * failure there ends as JointAccountInvitationError.BackendError.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/answer/{secret}/")
    @retrofit2.http.POST("api/joint-account/invitation/answer/{invite_uuid}/")
    @ErrorKeys(errorKeys = ["CONFIRMATION_CODE_WRONG", "USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED", "USER_IS_BASIC_ACCOUNT", "USER_HAS_JOINT_ACCOUNT"])
    suspend fun answerInvitationForReceiver(
        @retrofit2.http.Header(value = "Authorization") authorization: String,
        @retrofit2.http.Path(value = "invite_uuid") invitationUuid: String,
        @retrofit2.http.Body() request: de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest,
    ): retrofit2.Response<Unit>

    /**
     * This is a POST with no request body. checkInvitationForReceiver needs the response body and
     * throws HttpException when it is null.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/check/{secret}/")
    @retrofit2.http.POST("api/joint-account/invitation/check/{invite_uuid}/")
    @ErrorHandling()
    @ErrorKeys(errorKeys = ["INVITE_NOT_VALID", "SAME_AS_INVITER"])
    suspend fun checkInvitationForReceiver(
        @retrofit2.http.Header(value = "Authorization") token: String,
        @retrofit2.http.Path(value = "invite_uuid") uuid: String,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse>

    /**
     * The inviter's side of the check is a GET on the accepted path. It yields a
     * CheckJointAccountConfirmationResponse, whose body checkInvitationForInviter requires.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/accepted/{invite_uuid}/")
    @retrofit2.http.GET("api/joint-account/invitation/accepted/{invite_uuid}/")
    @ErrorHandling()
    @ErrorKeys(errorKeys = ["INVITE_NOT_VALID"])
    suspend fun checkInvitationForInviter(
        @retrofit2.http.Header(value = "Authorization") token: String,
        @retrofit2.http.Path(value = "invite_uuid") uuid: String,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse>

    /**
     * This takes only the token. The created link comes back in the response body, which
     * createInviteLink requires.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/create-invite-link/")
    @retrofit2.http.POST("api/joint-account/invitation/create-invite-link/")
    @ErrorKeys(errorKeys = ["USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED"])
    suspend fun createInviteLink(
        @retrofit2.http.Header(value = "Authorization") token: String,
    ): retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse>
}
