/*
 * Keeps local invitation, account, pocket and notification tables in step with a shared-account
 * REST service, and exposes those tables as LiveData or Flow for observers. Every service call
 * carries the token from tokenReceiver, and most suspend operations switch to the injected IO
 * dispatcher before touching network or database. Several operations are handed to invitation
 * coroutine classes that receive this repository and reach its DAO, service and token through the
 * internal getters below. The repository's own methods write to the database only after the server
 * answers with a success or a body. Stored invitations carry a type (NotAccepted, Open or
 * NotConfirmed), and the observe methods query by that type.
 */
package de.talrato.c24.account.data.sharedAccounts

import de.talrato.c24.base.notifications.data.NotificationEntity
import androidx.lifecycle.asLiveData
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.notifications.data.NotificationDao
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import androidx.lifecycle.asFlow
import kotlinx.coroutines.withContext
import retrofit2.Response

class SharedAccountRepositoryImpl(
    private val tokenReceiver: TokenProvider,
    private val sharedAccountService: SharedAccountService,
    private val schedulerProvider: CoroutineDispatchers,
    private val bankAccountDao: AccountDao2,
    private val pocketDao: PocketDao2,
    private val sharedAccountInvitationDao: SharedAccountDao,
    internal val notificationDao: NotificationDao,
    internal val phoneNumberHelper: PhoneNumberValidator,
) : SharedAccountRepository {

    // The names the invitation coroutines of this package use.
    internal val invitationDao get() = sharedAccountInvitationDao
    /**
     * Internal aliases, so the invitation coroutine classes can use this repository's service
     * without it being part of the public interface.
     */
    internal val service get() = sharedAccountService
    internal val tokenProvider get() = tokenReceiver

    /**
     * These two types are the ones fetchNotifications reacts to; the same filter is exposed
     * through settings.
     */
    private val notificationTypes = NotificationTypeFilter(
        listOf(
            "shared_invitation_created",
            "shared_invitation_accepted",
        ),
    )

    /**
     * Returns whether NotConfirmed invitations are stored in the local DAO.
     */
    override suspend fun loadSharedAccounts() = withContext(schedulerProvider.ioDispatcher) {
        // The scope created by withContext is passed on, so the delegated work runs on the IO
        // dispatcher.
        HasUnconfirmedInvitationsCoroutine(this@SharedAccountRepositoryImpl).invoke(this)
    }

    override suspend fun loadInvitations(): List<SharedAccountInvitationEntity> = withContext(schedulerProvider.ioDispatcher) {
        val response = sharedAccountService.getMySharedAccountInvitations(
            tokenReceiver.token,
        )

        val body = response.body()

        // With Retrofit, body() is null for non-2xx answers, so both checks together reject every
        // failed call before anything is written locally.
        if (!response.isSuccessful || body == null) {
            // Status 418 is mapped to ResponseBodyException; every other failure becomes
            // BaseResponseException.
            if (response.code() == CODE_IM_A_TEAPOT) {
                throw ResponseBodyException()
            } else {
                throw BaseResponseException()
            }
        }

        // Every fetched invitation is stored as NotAccepted, whatever type the DTO held.
        val entities = body.map { dto ->
            dto.withType(SharedAccountInvitationType.NotAccepted)
        }

        // Called with the fetched uuids before insertAll, so the clean-up for NotAccepted rows
        // runs against the fresh list and cannot touch the rows inserted next. With an empty
        // response the exception list is empty.
        sharedAccountInvitationDao.deleteByTypeExcept(
            SharedAccountInvitationType.NotAccepted,
            entities.map(SharedAccountInvitationEntity::uuid)
        )
        // Notifications in the "shared_invitation_created" group are updated with the same uuid
        // list, keeping them aligned with the stored invitations.
        notificationDao.updateGroups(
            "shared_invitation_created",
            entities.map(SharedAccountInvitationEntity::uuid)
        )
        sharedAccountInvitationDao.insertAll(entities)

        entities
    }

    suspend fun fetchMyInvitations(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        val response = sharedAccountService.getMySharedAccountInvitations(
            tokenReceiver.token
        )

        // fetchOpenInvitations runs before the success check, so when a body exists the Open
        // invitations are already stored by the time the error branch is evaluated.
        val entities = fetchOpenInvitations(response, accountNumber)

        val body = response.body()

        if (!response.isSuccessful || body == null) {
            if (response.code() == CODE_IM_A_TEAPOT) {
                throw ResponseBodyException()
            } else {
                throw BaseResponseException()
            }
        }

        // fetchOpenInvitations returns null only for a missing body, and that case has already
        // thrown above.
        entities ?: emptyList()
    }

    override suspend fun inviteParticipantToAccount(
        accountNumber: String,
        inviteeType: SharedAccountIdentifierType,
        inviteeIdentifier: String,
    ) = withContext(schedulerProvider.ioDispatcher) {
        // The coroutine takes the identifier before the identifier type, the reverse of this
        // method's parameter order.
        InviteParticipantCoroutine(this@SharedAccountRepositoryImpl, accountNumber, inviteeIdentifier, inviteeType).invoke(this)
    }

    /**
     * The DAO's Flow is converted to LiveData for UI observers.
     */
    override fun observeSharedAccountInvitations(accountNumber: String) =
        sharedAccountInvitationDao.observeInvitationsByAccount(accountNumber).asLiveData()

    override suspend fun updateInvitation(
        invitationId: String,
        requestType: InvitationUpdateAction,
        sharedAccountIdentifier: String?,
        recipientPhoneNumber: String?,
    ): PostSharedAccountConfirmationResponse? = withContext(schedulerProvider.ioDispatcher) {
        val response = sharedAccountService.confirmSharedAccountInvitation(
            tokenReceiver.token,
            invitationId,
            PostSharedAccountConfirmationRequest(
                requestType,
                sharedAccountIdentifier,
                recipientPhoneNumber,
            ),
        )

        if (response.isSuccessful) {
            val body = response.body()
            // A successful HTTP answer alone is not enough; the invitation and its notification
            // are removed locally only when the body reports result == true.
            if (body?.result == true) {
                sharedAccountInvitationDao.deleteByUuid(invitationId)
                notificationDao.deleteByUuids(listOf(invitationId))
            }
        }

        // Returns null for an unsuccessful call, because body() is null then.
        response.body()
    }

    override suspend fun deleteInvitation(invitationId: String) = withContext(schedulerProvider.ioDispatcher) {
        ConfirmInvitationCoroutine(this@SharedAccountRepositoryImpl, invitationId).invoke(this)
    }

    override suspend fun removeParticipant(
        participantId: String,
        phoneNumber: String,
        isPocket: Boolean
    ) = withContext(schedulerProvider.ioDispatcher) {
        // The participant id is treated as a pocket id or an account id depending on isPocket;
        // both branches return whether the server sent a body.
        if (isPocket) {
            removeParticipantFromPocket(
                sharedPocketId = participantId,
                phoneNumber = phoneNumber,
            )
        } else {
            removeParticipantFromAccount(
                sharedAccountId = participantId,
                phoneNumber = phoneNumber,
            )
        }
    }

    override suspend fun fetchNotifications(
        type: String,
        arguments: List<NotificationEntity>
    ): Result<List<NotificationEntity>> = try {
        // Unknown types do nothing and still return success. Unlike the other operations, this
        // method does not switch dispatcher itself; loadInvitations does so internally.
        when (type) {
            "shared_invitation_created" -> loadInvitations()
            "shared_invitation_accepted" -> fetchConfirmations()
            else -> Unit
        }
        // The given notifications are returned unchanged; the refresh only updates the local
        // tables as a side effect.
        Result.success(arguments)
    } catch (e: Exception) {
        // Any exception from the refresh, including the ResponseBodyException or
        // BaseResponseException from loadInvitations, is turned into a failed Result instead of
        // being thrown.
        Result.failure(e)
    }

    override fun observeMyInvitations() =
        sharedAccountInvitationDao.observeInvitationsByType(SharedAccountInvitationType.NotAccepted)

    override suspend fun cancelInvitation(invitationId: String) = withContext(schedulerProvider.ioDispatcher) {
        fetchInvitations(invitationId)
    }

    override val settings get() = notificationTypes

    internal suspend fun fetchOpenInvitations(
        response: Response<List<SharedAccountInvitationDto>>,
        accountNumber: String,
    ): List<SharedAccountInvitationEntity>? {
        // A missing body returns null without writing anything.
        val body = response.body() ?: return null

        val entities = body.map { dto ->
            dto.withType(SharedAccountInvitationType.Open)
        }

        // The uuids are linked to the account before the rows are inserted, and a new ArrayList is
        // passed rather than the mapped list.
        sharedAccountInvitationDao.insertAllForAccount(
            accountNumber,
            ArrayList(entities.map(SharedAccountInvitationEntity::uuid))
        )

        sharedAccountInvitationDao.insertAll(entities)

        return entities
    }

    internal suspend fun removeSelfFromSharedPocket(uuid: String): Boolean {
        val response = sharedAccountService.removeMeFromSharedPocket(
            tokenReceiver.token,
            uuid,
        )

        return if (response.isSuccessful) {
            // The shared pocket's uuid is used as the pocket number when deleting it locally. A
            // failed call leaves the local row in place.
            pocketDao.deleteByPocketNumber(uuid)
            return true
        } else {
            false
        }
    }

    internal suspend fun removeSelfFromSharedAccount(uuid: String): Boolean {
        val response = sharedAccountService.removeMeFromSharedAccount(
            tokenReceiver.token,
            uuid,
        )

        return if (response.isSuccessful) {
            // Same flow as for pockets, deleting the account row keyed by the same uuid.
            bankAccountDao.deleteAccount(uuid)
            true
        } else {
            false
        }
    }

    override suspend fun leaveSharedAccount(
        participantId: String,
        isPocket: Boolean
    ) = withContext(schedulerProvider.ioDispatcher) {
        if (isPocket) {
            removeSelfFromSharedPocket(participantId)
        } else {
            removeSelfFromSharedAccount(participantId)
        }
    }

    private suspend fun removeParticipantFromPocket(
        sharedPocketId: String,
        phoneNumber: String,
    ): Boolean {
        val response = sharedAccountService.removeParticipantFromSharedPocket(
            tokenReceiver.token,
            sharedPocketId,
            phoneNumber
        )

        // A null body returns false and leaves the local pocket untouched.
        val responseBody = response.body() ?: return false

        val pocket = responseBody.toEntity()
        // The pocket sent back by the server is converted and stored through fallbackInsertOne.
        pocketDao.fallbackInsertOne(pocket)

        return true
    }

    private suspend fun removeParticipantFromAccount(
        sharedAccountId: String,
        phoneNumber: String,
    ): Boolean {
        val response = sharedAccountService.removeParticipantFromSharedAccount(
            tokenReceiver.token,
            sharedAccountId,
            phoneNumber
        )

        val responseBody = response.body() ?: return false

        val pocket = responseBody.toDomain()
        bankAccountDao.fallbackInsertOne(pocket)

        return true
    }

    /**
     * Returns the DAO query as is, with no LiveData or Flow conversion, unlike the neighbouring
     * observe methods.
     */
    override fun observeInvitationsForAccount(accountNumber: String) =
        sharedAccountInvitationDao.queryInvitationsByAccount(accountNumber)

    /**
     * Limited to NotConfirmed invitations of one account; the DAO's LiveData is turned into a Flow
     * with asFlow.
     */
    override fun observeAccountInvitations(
        uuid: String,
    ) = sharedAccountInvitationDao.queryInvitationsByAccountAndType(
        uuid,
        SharedAccountInvitationType.NotConfirmed,
    ).asFlow()

    override suspend fun refreshInvitations() = withContext(schedulerProvider.ioDispatcher) {
        fetchConfirmations()
    }

    suspend fun refreshSharedAccounts() = withContext(schedulerProvider.ioDispatcher) {
        // loadSharedAccounts switches to the IO dispatcher again; the nested withContext on the
        // same dispatcher adds no extra thread hop.
        loadSharedAccounts()
    }

    override suspend fun respondToInvitation(
        uuid: String,
        actionType: InvitationUpdateAction,
    ): Boolean = withContext(schedulerProvider.ioDispatcher) {
        // The local invitation and its notification are removed on any successful HTTP answer,
        // without inspecting the body, and the method returns that success flag.
        sharedAccountService.updateSharedAccountInvitation(
            tokenReceiver.token,
            uuid,
            UpdateSharedAccountInvitationRequest(
                actionType,
            )
        ).also { response ->
            if (response.isSuccessful) {
                sharedAccountInvitationDao.deleteByUuid(uuid)
                notificationDao.deleteByUuids(listOf(uuid))
            }
        }.isSuccessful
    }

    override suspend fun updateAccountSettings(uuid: String, accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        DeleteInvitationCoroutine(this@SharedAccountRepositoryImpl, uuid, accountNumber).invoke(this)
    }

    /**
     * Unlike observeAccountInvitations, this covers NotConfirmed invitations of all accounts.
     */
    override fun observePendingConfirmations() =
        sharedAccountInvitationDao.observeInvitationsByType(SharedAccountInvitationType.NotConfirmed)

    override suspend fun handleDeepLink(bankAccountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        HasConfirmableInvitationCoroutine(this@SharedAccountRepositoryImpl, bankAccountNumber).invoke(this)
    }

    override suspend fun confirmInvitation(uuid: String) = withContext(schedulerProvider.ioDispatcher) {
        FetchInvitationCoroutine(this@SharedAccountRepositoryImpl, uuid).invoke(this)
    }

    override suspend fun fetchMyInvitations() = withContext(schedulerProvider.ioDispatcher) {
        HasNotAcceptedInvitationsCoroutine(this@SharedAccountRepositoryImpl).invoke(this)
    }

    companion object {
        /**
         * HTTP status compared against response codes in loadInvitations and fetchMyInvitations.
         */
        private const val CODE_IM_A_TEAPOT = 418
    }
}
