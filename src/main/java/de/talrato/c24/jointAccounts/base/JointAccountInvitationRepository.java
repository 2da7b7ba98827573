package de.talrato.c24.jointAccounts.base;

import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest;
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
}
