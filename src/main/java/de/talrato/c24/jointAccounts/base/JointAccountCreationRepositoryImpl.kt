/*
 * Implements the joint-account invitation repository and a notification source on top of a remote
 * invitation service, a local invitation DAO and a preference store. Remote calls run on the
 * default dispatcher inside runCatching, and each failure is sorted by its error type, and for bad
 * requests by known error texts, into a typed error for the caller. Open invitations fetched from
 * the service are written into the DAO, whose observeAll flow is what observers of open
 * invitations see. When a joint_account_created notification arrives, its deeplink segment is
 * pushed into a state flow exposed through a closable wrapper, and the stored invitations are
 * cleared. Several calls hand the repository itself to helper classes that reuse its token
 * provider, service and DAO.
 */
package de.talrato.c24.jointAccounts.base

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.asReadOnlyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The token provider, service and DAO are internal, which lets the helper classes built with this
 * instance reach them; the dispatchers and preference store stay private.
 */
class JointAccountCreationRepositoryImpl(
    internal val tokenReceiver: TokenProvider,
    internal val jointAccountInvitationService: JointAccountInvitationService,
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore,
    internal val jointAccountInvitationDao: JointAccountInvitationDao,
) : JointAccountInvitationRepository, KoinComponent, NotificationDataSource {

    /**
     * Taken once at construction, so every observer of open invitations shares this one DAO flow;
     * requestOpenInvitations and handleIncomingNotifications change the rows behind it.
     */
    private val invitationFlow = jointAccountInvitationDao.observeAll()

    /**
     * Holds the last deeplink segment from a joint_account_created notification and is null until
     * the first one; as a StateFlow it drops a value equal to the current one, so the same
     * deeplink twice in a row reaches collectors once.
     */
    private val deeplinkState = MutableStateFlow<String?>(null)
    private val deepLinkFlow = ClosableFlowWrapper(deeplinkState.asReadOnlyFlow())

    /**
     * Starts as null and is handed out read-only by observeInvitationState and
     * observeInvitationEvents.
     */
    internal val invitationState = MutableStateFlow<Any?>(null)

    /**
     * Only joint_account_created is listed, the one type handleIncomingNotifications acts on.
     */
    val notificationTypeFilter = NotificationTypeFilter(listOf(JOINT_ACCOUNT_CREATED))

    /** The notification types this source takes: notificationTypeFilter. */
    override val settings: NotificationTypeFilter get() = notificationTypeFilter

    override fun getUserUuid(): String? = prefsUtil.getString(JOIN_ACCOUNT_UUID, null)

    override fun getInvitationsStream()
        = prefsUtil.getBooleanFlow(
            PITCH_EXTRA_VIRTUAL_CARD,
            defValue = false,
        )

    /**
     * Resolves dependencies from the global Koin context, which throws if Koin has not been
     * started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun observeOpenInvitations() = invitationFlow

    override fun observeInvitationState() = invitationState.asReadOnlyFlow()

    /** The outcomes of the invitation checks as they are published: the invitation state. */
    override fun observeInvitationEvents() = observeInvitationState()

    /** The receiver's check of an invitation, as fetchInvitationStatus makes it. */
    override suspend fun checkInvitationForReceiver(invitationUuid: String) = fetchInvitationStatus(invitationUuid)

    override suspend fun confirmInvitation(
        invitationId: String,
        request: ConfirmJointAccountInvitationRequest,
    ): KotlinResult<ConfirmInvitationResult, ConfirmInvitationError> {
        // Moves the service call to the default dispatcher; runCatching turns anything thrown into
        // a failure that the lambda below maps to a ConfirmInvitationError.
        return withContext(schedulerProvider.defaultDispatcher) {
            runCatching {
                ConfirmInvitationResult(
                    invitationStatus = jointAccountInvitationService.confirmInvitation(
                        tokenReceiver = tokenReceiver,
                        persistentIdentifier = invitationId,
                        request = request,
                    ),
                )
            }.getOrVSR {
                when (it) {
                    is BadRequestError -> {
                        // A bad request with generic info becomes a pending status, with its info
                        // as status and its infoCode as message; this is null when the error has
                        // no generic info.
                        val statusResponse = it.genericInfo?.let { errorDetails ->
                            JointAccountInvitationPendingStatus(
                                status = errorDetails.info.orEmpty(),
                                message = errorDetails.infoCode.orEmpty(),
                            )
                        }
                        // A wrong password or a wrong confirmation code, found in the error body
                        // or as the infoCode, both end as InvalidPassword. For example, an
                        // infoCode equal to CONFIRMATION_CODE_INVALID gives InvalidPassword, any
                        // other infoCode gives Pending, and no generic info with no body match
                        // gives BackendError. The null-safe equals is false when statusResponse is
                        // null.
                        if (emptyBodyContains(CONFIRM_INVITATION_INVALID_PASSWORD_ERROR, it) ||
                            emptyBodyContains(CONFIRMATION_CODE_INVALID, it) ||
                            statusResponse?.message.equals(CONFIRM_INVITATION_INVALID_PASSWORD_ERROR) ||
                            statusResponse?.message.equals(CONFIRMATION_CODE_INVALID)
                        ) {
                            ConfirmInvitationError.InvalidPassword
                        } else if (statusResponse != null) {
                            ConfirmInvitationError.Pending(statusResponse)
                        } else {
                            ConfirmInvitationError.BackendError(it)
                        }
                    }

                    else -> ConfirmInvitationError.BackendError(it)
                }
            }
        }
    }

    override fun deleteInvitation(uuid: String) = prefsUtil.putStringWithExpiry(JOIN_ACCOUNT_UUID, uuid)

    override suspend fun createInviteLink(): KotlinResult<CreateInviteLinkResponse, ValueServiceRequestError<JointAccountInvitationError>> {
        return withContext(schedulerProvider.defaultDispatcher) {
            runCatching {
                jointAccountInvitationService.createInviteLink(tokenReceiver)
            }.getOrVSR {
                // Only a bad request whose JSON holds one of the three partnership texts becomes
                // AlreadyLinked; every other failure keeps its cause inside BackendError.
                when (it) {
                    is BadRequestError -> when {
                        it.jsonContains(ALREADY_LINKED_ACCOUNT_ERROR) ||
                            it.jsonContains(ALREADY_LINKED_ACCOUNT_ALREADY_GRANTED_ERROR) ||
                            it.jsonContains(ACCOUNT_HAS_ALREADY_PARTNER_LINKED_ERROR) ->
                            JointAccountInvitationError.AlreadyLinked

                        else -> JointAccountInvitationError.BackendError(it)
                    }

                    else -> JointAccountInvitationError.BackendError(it)
                }
            }
        }
    }

    override suspend fun fetchInvitationStatus(
        invitationId: String,
    ): KotlinResult<JointAccountInvitationReceiverStatusResponse, JointAccountInvitationReceiverStatusResponseError> {
        return withContext(schedulerProvider.defaultDispatcher) {
            runCatching {
                jointAccountInvitationService.checkInvitationForReceiver(
                    tokenReceiver,
                    invitationId,
                )
            }.getOrVSR {
                // Bad requests keep the error in BackendError, not-found becomes a bare
                // NotFoundError, and any other failure becomes UnknownError without its cause.
                when (it) {
                    is BadRequestError -> JointAccountInvitationReceiverStatusResponseError.BackendError(
                        it,
                    )

                    is NotFoundError -> JointAccountInvitationReceiverStatusResponseError.NotFoundError

                    else -> JointAccountInvitationReceiverStatusResponseError.UnknownError
                }
            }
        }
    }

    override suspend fun checkInvitationForInviter(
        invitationId: String,
    ): KotlinResult<JointAccountInvitationInviterStatusResponse, JointAccountInvitationInviterStatusResponseError> {
        return withContext(schedulerProvider.defaultDispatcher) {
            runCatching {
                jointAccountInvitationService.checkInvitationForInviter(
                    tokenReceiver,
                    invitationId,
                )
            }.getOrVSR {
                when (it) {
                    is BadRequestError -> JointAccountInvitationInviterStatusResponseError.BackendError(
                        it,
                    )

                    is NotFoundError -> JointAccountInvitationInviterStatusResponseError.NotFoundError

                    else -> JointAccountInvitationInviterStatusResponseError.UnknownError
                }
            }
        }
    }

    /**
     * Passes straight to handleIncomingNotifications, which returns the given list unchanged on
     * success.
     */
    override suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>,
    ): Result<List<NotificationEntity>> = handleIncomingNotifications(type, notifications)

    suspend fun handleIncomingNotifications(
        notificationType: String,
        notifications: List<NotificationEntity>,
    ): Result<List<NotificationEntity>> = try {
        // Any other type leaves the deeplink state and the DAO untouched and returns the
        // notifications as given.
        if (notificationType == JOINT_ACCOUNT_CREATED) {
            // The deeplink target is the last path segment that contains a word character
            notifications.firstOrNull {
                it.type == notificationType
            }?.targetPage?.split("/")?.lastOrNull {
                it.matches(".*\\w.*".toRegex())
            }?.let { deeplink ->
                deeplinkState.emit(deeplink)
            } ?: run {
                logToCrashReporting(
                    this@JointAccountCreationRepositoryImpl,
                    "[JointAccountCreationRepositoryImpl] received joint_account_created, but deeplink doesn't match format",
                    CrashReportLevel.INFO,
                )
            }
            // Runs whether or not a deeplink was found, clearing every stored invitation.
            jointAccountInvitationDao.deleteAll()
        }
        Result.success(notifications)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The same wrapper instance is returned on every call, so all collectors share one deeplink
     * stream.
     */
    fun asCollectableFlow() = deepLinkFlow

    /** The deeplink flow of joint_account_created notifications: asCollectableFlow. */
    override fun getInvitationsFlow() = asCollectableFlow()

    override suspend fun requestOpenInvitations(): KotlinResult<List<JointAccountInvitationEntity>, ValueServiceRequestError<JointAccountInvitationError>> =
        withContext(schedulerProvider.defaultDispatcher) {
            runCatching {
                // Because the upsert is inside runCatching, a DAO error turns the whole call into
                // a BackendError.
                jointAccountInvitationService.getOpenInvitation(tokenReceiver).also {
                    jointAccountInvitationDao.upsertAll(*it.toTypedArray())
                }
            }.onSuccess {
                // Runs only after both the fetch and the upsert succeeded, with the uuids of the
                // fetched invitations copied into an ArrayList.
                jointAccountInvitationDao.deleteAllNotIn(ArrayList(it.map { invitation -> invitation.invitationUuid }))
            }.getOrVSR {
                JointAccountInvitationError.BackendError(it)
            }
        }

    override suspend fun answerInvitation(
        invitationId: String,
        request: ReplyJointAccountInvitationRequest,
    ) = withContext(schedulerProvider.defaultDispatcher) {
        // Unlike replyToInvitation, this passes the token provider and service directly rather
        // than the repository.
        answerJointAccountInvitation(
            tokenReceiver = tokenReceiver,
            service = jointAccountInvitationService,
            persistentIdentifier = invitationId,
            request = request,
        )
    }

    /**
     * Replies to the invitation as its receiver through ReplyJointAccountInvitationLambda, on the
     * default dispatcher.
     */
    override suspend fun replyToInvitation(
        invitationUuid: String,
        request: ReplyJointAccountInvitationRequest,
    ): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        // A new helper is built for each call and given this repository, through which it can
        // reach the internal token provider, service and DAO.
        ReplyJointAccountInvitationLambda(this@JointAccountCreationRepositoryImpl, invitationUuid, request).invoke()
    }

    /**
     * Checks the invitation as its inviter through CheckInviterInvitation, on the default
     * dispatcher.
     */
    override suspend fun checkJointAccountConfirmation(
        invitationUuid: String,
    ): CheckJointAccountConfirmationResponse? = withContext(schedulerProvider.defaultDispatcher) {
        CheckInviterInvitation(this@JointAccountCreationRepositoryImpl, invitationUuid).invoke()
    }

    /**
     * Confirms or declines the invitation as its inviter through ConfirmInvitation, on the default
     * dispatcher.
     */
    override suspend fun confirmJointAccountInvitation(
        invitationUuid: String,
        request: ConfirmJointAccountInvitationRequest,
    ): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        ConfirmInvitation(this@JointAccountCreationRepositoryImpl, invitationUuid, request).invoke()
    }

    /**
     * Checks the invitation as its receiver through CheckReceiverInvitation, on the default
     * dispatcher.
     */
    override suspend fun checkInvitation(
        invitationUuid: String,
    ): CheckJointAccountInvitationResponse? = withContext(schedulerProvider.defaultDispatcher) {
        CheckReceiverInvitation(this@JointAccountCreationRepositoryImpl, invitationUuid).invoke()
    }

    /**
     * Creates the invite link to share through CreateInviteLink, on the default dispatcher.
     */
    override suspend fun createInvitationLink(): CreateJointAccountInvitationResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            CreateInviteLink(this@JointAccountCreationRepositoryImpl).invoke()
        }

    override fun clearInvitations() = prefsUtil.remove(PITCH_EXTRA_VIRTUAL_CARD)

    override fun refresh() = prefsUtil.putBoolean(PITCH_EXTRA_VIRTUAL_CARD, true)

    companion object {
        // Preference key read by getUserUuid and written by deleteInvitation.
        private const val JOIN_ACCOUNT_UUID = "join_account_uuid"
        // Notification type matched by the filter and by handleIncomingNotifications.
        private const val JOINT_ACCOUNT_CREATED = "joint_account_created"
        // Preference key behind getInvitationsStream, clearInvitations and refresh.
        private const val PITCH_EXTRA_VIRTUAL_CARD = "user_has_extra_virtual_card"
        // These texts are compared with the error body or infoCode in confirmInvitation (the two
        // 400 texts) and with the error JSON in createInviteLink (the three 422 texts), so they
        // have to match the backend's wording.
        private const val CONFIRM_INVITATION_INVALID_PASSWORD_ERROR =
            "[400] COMMON_INVALID_PASSWORD Passwort ungültig"
        private const val CONFIRMATION_CODE_INVALID =
            "[400] CONFIRMATION_CODE_INVALID Bestätigungscode ist ungültig"
        private const val ALREADY_LINKED_ACCOUNT_ERROR =
            "[422] PARTNERSHIP_ALREADY_LINKED_ACCOUNT Der verbundene Account ist einem anderen Konto zugeteilt"
        private const val ALREADY_LINKED_ACCOUNT_ALREADY_GRANTED_ERROR =
            "[422] PARTNERSHIP_ALREADY_GRANTED Sie gewährten einem anderen bereits Zugriff auf Ihr Konto"
        private const val ACCOUNT_HAS_ALREADY_PARTNER_LINKED_ERROR =
            "[422] PARTNERSHIP_ALREADY_LINKED_ACCOUNT Dieses Konto ist bereits mit dem Konto eines anderen verknüpft"
    }
}
