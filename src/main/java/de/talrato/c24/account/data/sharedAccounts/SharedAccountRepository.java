/*
 * Repository contract for shared accounts and their invitations, extending NotificationDataSource.
 * Network actions are suspend functions taking a Continuation: invite, update, respond, confirm,
 * cancel, delete, leave and remove. Stored state is exposed through Flow and LiveData streams that
 * observe invitations per account or for the current user. Three methods take concrete
 * continuation classes from the UI and navigation layers instead of a plain Continuation.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.lifecycle.LiveData;

import de.talrato.c24.account.navigation.deeplink.InteractorCallKContinuation;
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.LeaveAccountContinuation;
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.RemoveParticipantContinuation;
import de.talrato.c24.base.notifications.data.NotificationDataSource;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface SharedAccountRepository extends NotificationDataSource {
    Object fetchMyInvitations(Continuation continuation);

    Object loadInvitations(Continuation continuation);

    Object loadSharedAccounts(Continuation continuation);

    /**
     * The identifier type states how the identifier string is to be read when inviting a
     * participant.
     */
    Object inviteParticipantToAccount(String accountNumber, SharedAccountIdentifierType identifierType, String identifier, Continuation continuation);

    Flow observeAccountInvitations(String accountNumber);

    Object updateInvitation(String uuid, InvitationUpdateAction action, String accountNumber, String accountName, Continuation continuation);

    Object cancelInvitation(String uuid, Continuation continuation);

    /**
     * SharedAccountService declares separate account and pocket variants of the leave and remove
     * calls, and isPocket distinguishes these two cases.
     */
    Object leaveSharedAccount(String accountNumber, boolean isPocket, LeaveAccountContinuation continuation);

    Flow observePendingConfirmations();

    Object confirmInvitation(String uuid, Continuation continuation);

    LiveData observeSharedAccountInvitations(String accountNumber);

    Object removeParticipant(String accountNumber, String uuid, boolean isPocket, RemoveParticipantContinuation continuation);

    LiveData observeInvitationsForAccount(String accountNumber);

    Object refreshInvitations(Continuation continuation);

    Object deleteInvitation(String uuid, Continuation continuation);

    Flow observeMyInvitations();

    Object respondToInvitation(String uuid, InvitationUpdateAction action, Continuation continuation);

    Object updateAccountSettings(String accountNumber, String uuid, Continuation continuation);

    /**
     * Deep-link handling also goes through the repository, with a navigation-specific
     * continuation.
     */
    Object handleDeepLink(String link, InteractorCallKContinuation continuation);
}
