package de.talrato.c24.jointAccounts.base;

import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse;
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse;
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest;
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse;
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Suspend-style repository in Java form. Methods ending in a Continuation parameter may return
 * COROUTINE_SUSPENDED instead of their result.
 */
@Metadata
public abstract interface JointAccountInvitationRepository {


    /**
     * Declared non-suspending, so implementations must return without awaiting network work.
     */
    public abstract void refresh();

    public abstract void clearInvitations();

    /**
     * Removes a single invitation by its uuid, the same key used by the paths of the check and
     * answer calls.
     */
    public abstract void deleteInvitation(String invitationUuid);

    /**
     * Returns a cold Flow, so nothing is emitted until it is collected.
     */
    public abstract Flow observeOpenInvitations();

    public abstract Object requestOpenInvitations(Continuation continuation);

    public abstract Object answerInvitation(String invitationUuid, ReplyJointAccountInvitationRequest request,
            Continuation continuation);

    public abstract StateFlow observeInvitationState();

    public abstract Object checkInvitationForInviter(String invitationUuid, Continuation continuation);

    public abstract Flow observeInvitationEvents();

    public abstract Object checkInvitationForReceiver(String invitationUuid, Continuation continuation);

    public abstract Object createInviteLink(Continuation continuation);

    /**
     * Returns the wrapper type, not a plain Flow, so callers collect through
     * ClosableFlowCollector.
     */
    public abstract ClosableFlowWrapper getInvitationsFlow();

    public abstract Object confirmInvitation(String invitationUuid, ConfirmJointAccountInvitationRequest request,
            Continuation continuation);

    public abstract String getUserUuid();

    /**
     * The flag stored under the virtual-card pitch key; false until refresh sets it.
     */
    public abstract Flow<Boolean> getInvitationsStream();

    /**
     * Checks the invitation with this id from the receiver's side.
     */
    public abstract Object fetchInvitationStatus(String invitationId, Continuation continuation);

    /**
     * Answers the invitation with this uuid as its receiver; true when the server accepted the
     * reply. A 400 listing errors throws JointAccountErrorsException.
     */
    public abstract Object replyToInvitation(String invitationUuid, ReplyJointAccountInvitationRequest request,
            Continuation<? super Boolean> continuation);

    /**
     * The receiver's reply under the name the invitation reply screen uses: the same call as
     * replyToInvitation.
     */
    public default Object replyInvitation(String invitationUuid, ReplyJointAccountInvitationRequest request,
            Continuation<? super Boolean> continuation) {
        return replyToInvitation(invitationUuid, request, continuation);
    }

    /**
     * Checks the invitation with this uuid as its receiver; null for an empty body or a 400 without
     * listed errors. A 400 listing errors throws JointAccountErrorsException.
     */
    public abstract Object checkInvitation(String invitationUuid,
            Continuation<? super CheckJointAccountInvitationResponse> continuation);

    /**
     * Checks the invitation with this uuid as its inviter, once the receiver has accepted; null for
     * an empty body or a 400 without listed errors.
     */
    public abstract Object checkJointAccountConfirmation(String invitationUuid,
            Continuation<? super CheckJointAccountConfirmationResponse> continuation);

    /**
     * Confirms (or, with accepted false, declines) the invitation as its inviter; true when the
     * server accepted. A 400 listing errors throws JointAccountErrorsException.
     */
    public abstract Object confirmJointAccountInvitation(String invitationUuid,
            ConfirmJointAccountInvitationRequest request, Continuation<? super Boolean> continuation);

    /**
     * Creates the invite link to share; null when the response carries no body. A 400 listing
     * errors throws JointAccountErrorsException.
     */
    public abstract Object createInvitationLink(
            Continuation<? super CreateJointAccountInvitationResponse> continuation);
}
