/*
 * Retrofit interface for the joint-account invitation endpoints: listing open invitations,
 * creating an invite link, checking an invitation from the receiver's or the inviter's side,
 * answering one as receiver, and confirming one. Every call sends an Authorization header and is a
 * compiled suspend function returning Object, with the typed Response arriving through its
 * Continuation. Calls that take invitationUuid put it into the invite_uuid path segment. The
 * answer and confirm calls return Response of Unit, so only the status tells the outcome, while
 * the other calls carry a typed body.
 */
package de.talrato.c24.jointAccounts.base;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;

import kotlin.Metadata;

@Metadata
public interface JointAccountInvitationService {

    /**
     * A GET with no path value or request body; its response body is a
     * GetAllJointAccountInvitationsResponse.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/all/")
    @retrofit2.http.GET("api/joint-account/invitation/all/")
    @org.jetbrains.annotations.NotNull()
    public java.lang.Object requestOpenInvitations(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.GetAllJointAccountInvitationsResponse>> continuation);

    /**
     * POSTs the ConfirmJointAccountInvitationRequest as the body to the invitation's path. Its
     * eight error keys match the answer call's, except that it has RECIPIENT_NO_LONGER_ALLOWED
     * where the answer call has CONFIRMATION_CODE_WRONG.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/confirm/{invite_uuid}/")
    @retrofit2.http.POST("api/joint-account/invitation/confirm/{invite_uuid}/")
    @org.jetbrains.annotations.NotNull()
    @ErrorKeys(errorKeys = {"USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED", "USER_IS_BASIC_ACCOUNT", "USER_HAS_JOINT_ACCOUNT", "RECIPIENT_NO_LONGER_ALLOWED"})
    public java.lang.Object confirmJointAccountInvitation(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @retrofit2.http.Path(value = "invite_uuid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String invitationUuid, @retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * The receiver's answer: it POSTs a ReplyJointAccountInvitationRequest as the body. It is the
     * only call listing CONFIRMATION_CODE_WRONG, alongside the five account-state keys,
     * USER_IS_BASIC_ACCOUNT and USER_HAS_JOINT_ACCOUNT.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/answer/{secret}/")
    @retrofit2.http.POST("api/joint-account/invitation/answer/{invite_uuid}/")
    @org.jetbrains.annotations.NotNull()
    @ErrorKeys(errorKeys = {"CONFIRMATION_CODE_WRONG", "USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED", "USER_IS_BASIC_ACCOUNT", "USER_HAS_JOINT_ACCOUNT"})
    public java.lang.Object answerInvitationForReceiver(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @retrofit2.http.Path(value = "invite_uuid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String invitationUuid, @retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);

    /**
     * The receiver-side check is a POST without a request body. It is marked ErrorHandling, lists
     * only INVITE_NOT_VALID and SAME_AS_INVITER, and its response body is a
     * CheckJointAccountInvitationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/check/{secret}/")
    @retrofit2.http.POST("api/joint-account/invitation/check/{invite_uuid}/")
    @org.jetbrains.annotations.NotNull()
    @ErrorHandling()
    @ErrorKeys(errorKeys = {"INVITE_NOT_VALID", "SAME_AS_INVITER"})
    public java.lang.Object checkInvitationForReceiver(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @retrofit2.http.Path(value = "invite_uuid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String invitationUuid, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse>> continuation);

    /**
     * The inviter-side check is a GET rather than a POST. It is marked ErrorHandling with
     * INVITE_NOT_VALID as its only key, and its response body is a
     * CheckJointAccountConfirmationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/accepted/{invite_uuid}/")
    @retrofit2.http.GET("api/joint-account/invitation/accepted/{invite_uuid}/")
    @org.jetbrains.annotations.NotNull()
    @ErrorHandling()
    @ErrorKeys(errorKeys = {"INVITE_NOT_VALID"})
    public java.lang.Object checkInvitationForInviter(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @retrofit2.http.Path(value = "invite_uuid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String invitationUuid, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse>> continuation);

    /**
     * Takes no path value or body. It lists only the five user and main-account state keys,
     * without USER_IS_BASIC_ACCOUNT or USER_HAS_JOINT_ACCOUNT, and its response body is a
     * CreateJointAccountInvitationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/joint-account/invitation/create-invite-link/")
    @retrofit2.http.POST("api/joint-account/invitation/create-invite-link/")
    @org.jetbrains.annotations.NotNull()
    @ErrorKeys(errorKeys = {"USER_IS_IN_SEIZURE", "USER_IS_IN_ARREARS", "MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", "MAIN_ACCOUNT_IS_SOFTLOCKED", "MAIN_ACCOUNT_IS_HARDLOCKED"})
    public java.lang.Object createInviteLink(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse>> continuation);
}
