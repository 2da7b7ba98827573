package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import coil.request.ImageRequest
import de.c24.bankapp.R
import de.talrato.c24.pages.profile.messagecenter.message.adapter.OpeningHoursFormatter
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.MessageCenterStatus
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.NotificationPreferences
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragmentArgs
import de.talrato.c24.pages.profile.messagecenter.message.usecase.SendMessageUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.component.get
import retrofit2.Response

/**
 * View model of one message center conversation (a ticket, or a pending ticket before the server
 * gave it an id). The jobs beside it (send, rate, open attachment, mandatory jobs, ...) read and
 * write its state; the fragment observes the live data below.
 */
class MessageViewModel(
    application: Application,
    val messageCenterRepository: MessageCenterRepository,
    val openingHoursFormatter: OpeningHoursFormatter,
    val stringResources: StringResources,
    val pluralStringResources: PluralStringResources,
    val dateProvider: DateProvider,
    val timeProvider: TimeProvider,
    val supportInformationDataSource: SupportInformationDataSource,
    val notificationPreferences: NotificationPreferences,
    val actionHandler: ActionHandler,
    val accountInfoComponent: AccountInfoComponent,
    val sendMessageUseCase: SendMessageUseCase,
    val pictureRequestUseCase: UserPictureRequestUseCase,
) : BasePageViewModel(application) {
    override var trackingScreen = "newMessage"

    val context: Context
        get() = app
    val repository: MessageCenterRepository
        get() = messageCenterRepository
    val messageWorkerHelper: NotificationPreferences
        get() = notificationPreferences
    val accountInfo: AccountInfoComponent
        get() = accountInfoComponent
    val globalErrorHandler: ActionHandler
        get() = actionHandler

    /** The source of [SupportInformationDataSource.getDefaultValue], used while nothing is loaded. */
    val defaultSupportInfo: SupportInformationDataSource
        get() = supportInformationDataSource

    /** -1 until the ticket exists on the server; then [pendingId] names the local pending ticket. */
    var ticketId: Long = -1L
    var messageId: Long = -1L
    var pendingId: String = ""
    val reference: String
        get() = pendingId

    var ticket: TicketEntity? = null
    val ticketDetails: TicketEntity?
        get() = ticket

    val state = MessageState()
    val messageState: MessageState
        get() = state

    var supportInfo: SupportInformationEntity = supportInformationDataSource.defaultValue
    var serviceOutOfTime = false
    var messageSent = false
    var userInitials: String? = null
    var userPicRequest: ImageRequest? = null
    var mandatoryJob: Job? = null

    /** Whether the message center list must reload when going back. */
    val refreshMessageCenter: Boolean
        get() = messageSent

    val stateLiveData = MutableLiveData<MessageState>()
    val stateFlow: LiveData<MessageState>
        get() = stateLiveData
    val uiStateLiveData = MutableLiveData<MessageState>()
    val ticketLiveData = MutableLiveData<TicketEntity?>()
    val closedLiveData = MutableLiveData(false)
    val messageCenterStatus = MutableLiveData<MessageCenterStatus>()

    val inProgress = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = loadingLiveData
    val loading: LiveData<Boolean>
        get() = loadingLiveData

    val errorState = MutableLiveData<ErrorData?>()
    val errorLiveData = MutableLiveData<ErrorData>()
    val errorEvents = MutableSharedFlow<ErrorData>()

    /** A sent text clears the input field. */
    val pendingInProgressEvent = MutableLiveData<ConsumableValue<Unit>>()
    val clearInput: LiveData<ConsumableValue<Unit>>
        get() = pendingInProgressEvent

    val ratingLiveData = MutableLiveData<ConsumableValue<Unit>>()
    val ratingToast: LiveData<ConsumableValue<Unit>>
        get() = ratingLiveData

    /** Going back with an unsent text asks first. */
    val backEvent = MutableLiveData<ConsumableValue<Unit>>()
    val cancelDialog: LiveData<ConsumableValue<Unit>>
        get() = backEvent
    val backInProgress = MutableLiveData<ConsumableValue<Boolean>>()

    /** true shows the keyboard at the input field, false hides it. */
    val keyboardVisibility = MutableLiveData<ConsumableValue<Boolean>>()

    /** A closed ticket takes no new messages: the input buttons are gone and sending is off. */
    val buttonVisibility: LiveData<Boolean> = closedLiveData
    val sendEnabled: LiveData<Boolean> = closedLiveData.map { closed -> !closed }
    val toolbarTitle: LiveData<String> = ticketLiveData.map { ticket -> ticket?.ticketName.orEmpty() }

    private val supportInfoObserver = MessageViewModelObserver(this, 1)
    private val statusObserver = MessageViewModelObserver(this, 0)

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val args = MessageFragmentArgs.fromBundle(arguments)
        ticketId = args.ticketId
        pendingId = args.pendingId ?: ""
        supportInformationDataSource.asLiveData().observeForever(supportInfoObserver)
        get<NotificationManager3>().messageCenterStatus.observeForever(statusObserver)
        mandatoryJob = viewModelScope.launch { MandatoryJobsCoroutine(this@MessageViewModel).invoke() }
        viewModelScope.launch { errorEvents.collect { globalErrorHandler.handleAction(it) } }
        // The chat shows what the repository keeps of the ticket, loaded first (a new conversation shows
        // its pending messages until the server opened its ticket: PendingMessagesHandler): its
        // mandatory jobs, its messages, pending messages and status (ApplyResultHandler) and its
        // rating (TicketRatingHandler).
        viewModelScope.launch {
            if (ticketId >= 0) refreshMessage()
            else launch { messageCenterRepository.observeByPendingId(pendingId).asFlow().collect { PendingMessagesHandler(this@MessageViewModel)(it) } }
            ticketLiveData.asFlow().filterNotNull().distinctUntilChangedBy { it.ticketId }.collectLatest { ticket ->
                RunMandatoryJobs(this@MessageViewModel)(viewModelScope)
                combine(
                    messageCenterRepository.observeTicketMessages(ticket.ticketId).asFlow(),
                    messageCenterRepository.observeUnread(ticket.ticketId).asFlow(),
                    messageCenterRepository.observeTicket(ticket.ticketId).asFlow().filterNotNull(),
                ) { messages, pending, status -> Triple(messages, pending, status) }
                    .collect { ApplyResultHandler(this@MessageViewModel)(it) }
            }
        }
        viewModelScope.launch {
            messageCenterRepository.observeMessage(ticketId).asFlow().collect { TicketRatingHandler(this@MessageViewModel)(it) }
        }
    }

    fun buildMessageState(): MessageState =
        state.copy(serviceOutOfTime = if (serviceOutOfTime) supportInfo else null)

    fun currentState(): MessageState = buildMessageState()

    fun buildUiState(ticket: TicketEntity): MessageState {
        state.ticketStatus = ticket.ticketStatus
        return buildMessageState()
    }

    fun buildTicketUpdate(ticket: TicketEntity?): TicketEntity? = ticket

    /** The service is out of time when a request failed outside the support hours. */
    fun isServiceOutOfTime(response: Response<*>): Boolean =
        !response.isSuccessful && supportInfo.getRemainingServiceMinutes(timeProvider) == 0

    fun errorStateValue(): ErrorData = ErrorData(app.getString(R.string.general_error))

    fun updateSupportInfo(info: SupportInformationEntity) {
        supportInfo = info
        serviceOutOfTime = info.getRemainingServiceMinutes(timeProvider) == 0
    }

    fun updateTicketState() {
        ticketLiveData.value = buildTicketUpdate(ticket)
        ticket?.let { state.ticketStatus = it.ticketStatus }
        closedLiveData.value = state.ticketStatus == TicketStatusEnum.Closed
        stateLiveData.value = buildMessageState()
    }

    fun syncRatingState() {
        stateLiveData.value = buildMessageState()
    }

    fun finishLoading() {
        loadingLiveData.value = false
        inProgress.value = false
    }

    /** Back press: asks before dropping an unsent [text], else goes back to the message center. */
    fun sendMessage(navigator: AppNavigator, text: CharSequence?) {
        launchSingleJob(viewModelScope) { BackClickCoroutine(text?.toString() ?: "", this@MessageViewModel, navigator).run() }
    }

    /** Sends the messages still loading again. */
    fun retry() = RetryLoadingMessages(this).invoke()

    override fun onCleared() {
        supportInformationDataSource.asLiveData().removeObserver(supportInfoObserver)
        get<NotificationManager3>().messageCenterStatus.removeObserver(statusObserver)
        mandatoryJob?.cancel()
        super.onCleared()
    }
}
