package de.talrato.c24.account.data.sharedAccounts

import androidx.lifecycle.LiveData
import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Implementations also act as a NotificationDataSource. The suspend calls go to the service or the
 * local store; observe methods return streams instead.
 */
interface SharedAccountRepository : NotificationDataSource {
    /** True when a not yet accepted invitation is stored. */
    suspend fun fetchMyInvitations(): Boolean

    /** Loads the user's own invitations from the service; throws when the call fails. */
    suspend fun loadInvitations(): List<SharedAccountInvitationEntity>?

    /** True when an unconfirmed invitation is stored. */
    suspend fun loadSharedAccounts(): Boolean

    /**
     * inviteeType says how inviteeIdentifier is to be read. The two must match. Returns the link
     * of the invitation.
     */
    suspend fun inviteParticipantToAccount(
        accountNumber: String,
        inviteeType: SharedAccountIdentifierType,
        inviteeIdentifier: String,
    ): String?

    fun observeAccountInvitations(accountNumber: String): Flow<SharedAccountInvitationEntity?>

    /** Confirms or declines a pending confirmation, with the pin or the biometric token. */
    suspend fun updateInvitation(
        uuid: String,
        action: InvitationUpdateAction,
        pin: String?,
        biometricToken: String?,
    ): PostSharedAccountConfirmationResponse?

    /** Refreshes the stored invitations of the account; true when the fetch succeeded. */
    suspend fun cancelInvitation(uuid: String): Boolean

    /**
     * isPocket separates pockets from plain accounts. The service has distinct leave and remove
     * calls for each, and they differ in response type.
     */
    suspend fun leaveSharedAccount(accountNumber: String, isPocket: Boolean): Boolean

    fun observePendingConfirmations(): Flow<List<SharedAccountInvitationEntity>>

    /** Every invitation stored for the account number. */
    suspend fun confirmInvitation(uuid: String): List<SharedAccountInvitationEntity>?

    /**
     * This shares its account-number key with observeInvitationsForAccount and
     * observeAccountInvitations but returns a different stream type.
     */
    fun observeSharedAccountInvitations(accountNumber: String): LiveData<List<SharedAccountInvitationEntity>>

    suspend fun removeParticipant(accountNumber: String, uuid: String, isPocket: Boolean): Boolean

    fun observeInvitationsForAccount(accountNumber: String): LiveData<List<SharedAccountInvitationEntity>>

    /** Refreshes the pending confirmations; null when they could not be fetched. */
    suspend fun refreshInvitations(): List<SharedAccountInvitationEntity>?

    /** The stored unconfirmed invitation with this uuid, or null. */
    suspend fun deleteInvitation(uuid: String): SharedAccountInvitationEntity?

    fun observeMyInvitations(): Flow<List<SharedAccountInvitationEntity>>

    suspend fun respondToInvitation(invitationId: String, action: InvitationUpdateAction): Boolean

    /** Deletes the invitation and stores the account's remaining ones; true on success. */
    suspend fun updateAccountSettings(uuid: String, accountNumber: String): Boolean

    /** True when an unconfirmed invitation with this uuid is stored. */
    suspend fun handleDeepLink(link: String): Boolean
}
