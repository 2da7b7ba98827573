/*
 * Retrofit suspend endpoints for shared accounts. They cover invitations sent from an account,
 * invitations and pending confirmations for the current user, and participant removal. Each method
 * takes the Authorization header value first and a Continuation last. Each declares a logging-safe
 * URL that masks uuids and account numbers as {secret}. Only the invite call declares @ErrorKeys,
 * and none carries @ErrorHandling.
 */
package de.talrato.c24.account.data.sharedAccounts;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.account.BankAccountDto;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.pockets.data.PocketDto;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface SharedAccountService {
    /**
     * Confirms a pending confirmation identified by uuid, with a request body, and gets a
     * dedicated confirmation response.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/shared/pending-confirmations/{secret}/")
    @POST("api/user/me/shared/pending-confirmations/{uuid}/")
    @Nullable
    Object confirmSharedAccountInvitation(@Header("Authorization") @NotNull String authorization, @Path("uuid") @NotNull String uuid, @Body @NotNull PostSharedAccountConfirmationRequest postSharedAccountConfirmationRequest, @NotNull Continuation<? super Response<PostSharedAccountConfirmationResponse>> continuation);


    /**
     * Deleting an invitation returns the remaining invitation list in the response body rather
     * than an empty reply.
     */
    @SkipUrlLogging(safeUrl = "api/account/shared/invite/{secret}/")
    @DELETE("api/account/shared/invite/{uuid}/")
    @Nullable
    Object deleteInvitation(@Header("Authorization") @NotNull String authorization, @Path("uuid") @NotNull String uuid, @NotNull Continuation<? super Response<List<SharedAccountInvitationDto>>> continuation);


    /**
     * This list and the invites list below both come from the user/me tree. This one holds pending
     * confirmations, and getMySharedAccountInvitations holds invitations addressed to the user.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/shared/pending-confirmations/")
    @GET("api/user/me/shared/pending-confirmations/")
    @Nullable
    Object getMySharedAccountConfirmations(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<SharedAccountInvitationDto>>> continuation);


    @SkipUrlLogging(safeUrl = "api/user/me/shared/invites/")
    @GET("api/user/me/shared/invites/")
    @Nullable
    Object getMySharedAccountInvitations(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<SharedAccountInvitationDto>>> continuation);


    /**
     * Lists the invitations issued for one account, selected by the account number in the path.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/invites/")
    @GET("api/account/{accountNumber}/shared/invites/")
    @Nullable
    Object getSharedAccountInvitations(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @NotNull Continuation<? super Response<List<SharedAccountInvitationDto>>> continuation);


    /**
     * This is the v2 invite path. The five listed error keys are declared for this request, and a
     * successful reply carries the updated invitation list.
     */
    @SkipUrlLogging(safeUrl = "api/v2/account/{secret}/shared/invite/")
    @POST("api/v2/account/{accountNumber}/shared/invite/")
    @ErrorKeys(errorKeys = {"INVITEE_IS_PARTICIPANT", "INVITEE_USER_NOT_FOUND", "INVITEE_IS_INVITED", "SANITIZE_VALIDATE", "INVITEE_USER_NOT_ACTIVE_BANK_USER"})
    @Nullable
    Object postInviteParticipantToAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Body @NotNull PostSharedAccountInviteBody postSharedAccountInviteBody, @NotNull Continuation<? super Response<List<SharedAccountInvitationDto>>> continuation);


    /**
     * This method sends the same DELETE to the same URL as removeMeFromSharedPocket. Only the
     * method name differs, and both expect an empty Unit body.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/")
    @DELETE("api/account/{accountNumber}/shared/participant/")
    @Nullable
    Object removeMeFromSharedAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @NotNull Continuation<? super Response<Unit>> continuation);


    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/")
    @DELETE("api/account/{accountNumber}/shared/participant/")
    @Nullable
    Object removeMeFromSharedPocket(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @NotNull Continuation<? super Response<Unit>> continuation);


    /**
     * This uses the same DELETE URL as removeParticipantFromSharedPocket. The two differ only in
     * how the body is parsed: here it is a BankAccountDto, there a PocketDto.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/{secret}/")
    @DELETE("api/account/{accountNumber}/shared/participant/{uuid}/")
    @Nullable
    Object removeParticipantFromSharedAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Path("uuid") @NotNull String uuid, @NotNull Continuation<? super Response<BankAccountDto>> continuation);


    @SkipUrlLogging(safeUrl = "api/account/{secret}/shared/participant/{secret}/")
    @DELETE("api/account/{accountNumber}/shared/participant/{uuid}/")
    @Nullable
    Object removeParticipantFromSharedPocket(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Path("uuid") @NotNull String uuid, @NotNull Continuation<? super Response<PocketDto>> continuation);


    /**
     * Accepting or declining an invitation is a POST whose body carries the update. The reply has
     * no body.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/shared/invite/{secret}/")
    @POST("api/user/me/shared/invite/{uuid}/")
    @Nullable
    Object updateSharedAccountInvitation(@Header("Authorization") @NotNull String authorization, @Path("uuid") @NotNull String uuid, @Body @NotNull UpdateSharedAccountInvitationRequest updateSharedAccountInvitationRequest, @NotNull Continuation<? super Response<Unit>> continuation);
}
