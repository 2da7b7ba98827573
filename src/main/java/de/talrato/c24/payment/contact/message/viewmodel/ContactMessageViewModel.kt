/*
 * Runs the chat screen for one contact. All screen data lives in one MutableStateFlow, and the
 * Action callbacks change it either directly or by launching job classes in viewModelScope that
 * receive this view model. Those jobs reach the use cases through the alias properties. Three
 * ContactPaginationState instances record the last page of each list as a cursor, and
 * onOpenDetailsClicked reads those cursors to decide whether to fetch older entries. Construction
 * resets the message pagination and then starts observing the message flows.
 * counterPartPhoneNumber must be assigned before either navigation action runs.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.giphy.sdk.ui.Giphy
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.profile.ProfileLoader
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.contact.message.data.ContactMessageContextHolder
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactTransactionData
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import de.talrato.c24.payment.contact.message.usecase.ContactSearchUseCase
import de.talrato.c24.payment.contact.message.usecase.SendContactMessageUseCase
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder2
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder3
import de.talrato.c24.payment.contact.usecases.ContactRepositoryProvider
import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import de.talrato.c24.payment.contact.usecases.ContactTransactionUseCase
import de.talrato.c24.payment.contact.usecases.ContactTransferRepositories
import de.talrato.c24.payment.contact.usecases.ContactUseCaseDependencies
import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import de.talrato.c24.payment.contact.usecases.SearchTransactionUseCase
import de.talrato.c24.payment.contact.usecases.SendContactMoneyRequestUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Implements the ContactMessageActions callbacks. Several handlers do work their names do not
 * suggest: onRefreshClicked opens the GIF picker and onCopyClicked opens a transaction, so read
 * the bodies rather than the names.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class ContactMessageViewModel(
    app: Application,
    private val getContactBookItemUseCase: ContactImageUseCase,
    val requestContactTransactionUseCase: ContactRequestUseCase,
    val getContactTransactionUseCase: ContactTransactionUseCase,
    private val getContactSearchTxPaginatedUseCase: SearchTransactionUseCase,
    private val getContactRequestTxPaginatedUseCase: ContactRepositoryProvider,
    private val getContactMessageTxPaginatedUseCase: ContactRepositoryHolder3,
    val requestContactMessagesUseCase: ContactUseCaseDependencies,
    val updateMoneyRequestUseCase: SendContactMoneyRequestUseCase,
    val resetContactMessageCounterUseCase: ContactRepositoryHolder2,
    private val resetContactMessagePaginationUseCase: ContactSearchUseCase,
    val getMainAccountBalanceUseCase: ContactTransferRepositories,
    val requestContactMoneySendUseCase: RequestContactMoneySendUseCase,
    val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val contactSendMessageUseCase: SendContactMessageUseCase,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val giphyHandler: ContactMessageContextHolder,
    val notificationHelper: NotificationHelper,
    val buildProvider: ProductInfo,
    val getUserProfilePictureRequestUseCase: ProfileLoader
) : BasePageViewModel(app), ContactMessageActions {

    /**
     * Cursors stay null until the first page arrives, and a null cursor counts as having no more
     * entries. requestPagination is filled from the search state, incomingPagination from the
     * request state and outgoingPagination from the message state.
     */
    var requestPagination: Pagination? = null
    var incomingPagination: ContactMessagePagination? = null
    var outgoingPagination: ContactMessagePagination? = null

    /**
     * Holds the single screen state. Every change goes through update, so concurrent reducers do
     * not overwrite each other.
     */
    val uiState = MutableStateFlow(ContactMessageScreenUiState())
    val uiStateFlow: StateFlow<ContactMessageScreenUiState> = uiState.asStateFlow()

    /** The mutable screen state, as the message jobs of this screen name it. */
    @Suppress("PropertyName")
    val _uiState: MutableStateFlow<ContactMessageScreenUiState> get() = uiState

    /**
     * Starts empty.
     */
    internal val searchText = MutableStateFlow("")

    /** The search text as the flows of this screen observe it. */
    val searchTextFlow: Flow<String> get() = searchText

    /** The contact lookup under the name the chat loader uses. */
    val contactBookItemUseCase: ContactImageUseCase get() = getContactBookItemUseCase

    /** The message sender under the name the send job uses. */
    val sendContactMessageUseCase: SendContactMessageUseCase get() = contactSendMessageUseCase

    /** The user lookup under the name the transactions loader uses. */
    val userRepository: ObserveUserUseCase get() = getUserDataUseCase

    /**
     * Paging state of the money request, transaction search and message lists: the page that the server gave
     * last becomes the cursor (incoming, request and outgoing pagination) that a fetch for older entries sends.
     */
    val transactionRequestPaginatedUseCase =
        ContactPaginationState(getContactRequestTxPaginatedUseCase.contactRepository.getContactBookState()) { page ->
            incomingPagination = page
            // Null counts as false, so a page without a more flag ends paging for that list.
            page.more == true
        }
    val transactionRequestSearchPaginatedUseCase =
        ContactPaginationState(getContactSearchTxPaginatedUseCase.searchTransactionRepository.observeSearchState()) { page ->
            requestPagination = page
            page.more == true
        }
    val messagePaginatedUseCase =
        ContactPaginationState(getContactMessageTxPaginatedUseCase.contactRepository.getContactSettingsState()) { page ->
            outgoingPagination = page
            page.more == true
        }

    /** Replaces the screen state with the result of reducer applied to the current one. */
    fun setState(reducer: ContactMessageScreenUiState.() -> ContactMessageScreenUiState) {
        // update can rerun reducer if the state changes in between, so reducer must have no side
        // effects.
        uiState.update { it.reducer() }
    }

    /** Same as setState, under the name the pagination and list flows use. */
    fun updateState(reducer: ContactMessageScreenUiState.() -> ContactMessageScreenUiState) = setState(reducer)

    /** The stored contact transactions whose name or purpose contains query; all of them for an empty query. */
    fun getContactListUseCase(query: String): Flow<List<ContactTransactionEntity>> =
        getContactTransactionUseCase.contactTransactionRepository.observeContacts().map { transactions ->
            transactions.filter {
                // Matching ignores case and entries with a null name or purpose fail that check.
                // For example, query "rent" matches the purpose "Rent May", and an empty query
                // keeps every entry.
                query.isEmpty() || it.name?.contains(query, true) == true || it.purpose?.contains(query, true) == true
            }
        }

    /** The number of stored money requests that are still pending. */
    fun getRequestTransactionCountUseCase(): Flow<Int> =
        getContactTransactionUseCase.contactTransactionRepository.observeContacts().map { transactions ->
            transactions.count { it.status == ContactMoneyRequestStatus.Pending }
        }

    /** Launches job in scope as the single cancellable job of this view model. */
    fun launchSingleCancellableJob(block: FetchMessagesStateJob, scope: CoroutineScope) {
        // Passes the job to the launchSingleCancellableJob extension on scope, which also records
        // singleCancellableJob for the guard in onOpenDetailsClicked.
        scope.launchSingleCancellableJob { block.invoke() }
    }

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var counterPartPhoneNumber: String
    /**
     * Starts false. Every path through scrollToSelectedMessage sets it to true, so the target
     * search runs at most once.
     */
    private var endReached = false
    /**
     * onOpenDetailsClicked sets this to true, and scrollToSelectedMessage clears it on every path.
     */
    private var isLoadingMore = false
    var scrollTargetId: String? = null
    /**
     * onRefreshClicked sets this and onDismissClicked clears it. It decides whether a dismiss
     * hides the small GIF dialog or keeps it open.
     */
    private var gifPickerOpen = false
    var pendingTargetId: String? = null
    /**
     * onResumed sets this to true on each resume that passes the feature checks.
     */
    var needsRefresh = true

    /**
     * Resets pagination before observation starts, so the flows do not begin from an old cursor.
     */
    init {
        resetContactMessagePaginationUseCase()
        viewModelScope.launch {
            ObserveContactMessageFlows(this@ContactMessageViewModel).invoke()
        }
    }

    @Suppress("NestedBlockDepth")
    suspend fun scrollToSelectedMessage(combinedTxList: List<ContactTransactionData>, hasMore: Boolean) {
        // Takes this branch on the first call with a target and a non-empty list. Example: five
        // entries with the target at index 3 set desiredIndex to 3. A target at index 0, or one
        // that is not found, produces no scroll.
        if (scrollTargetId != null && combinedTxList.isNotEmpty() && !endReached) {
            // The last matching entry wins; index 0 needs no scrolling
            var desiredIndex = 0

            combinedTxList.forEachIndexed { index, data ->
                if (data.id == scrollTargetId) {
                    desiredIndex = index
                }
            }

            when {
                desiredIndex == 0 -> {
                    isLoadingMore = false
                    endReached = true
                }
                else -> {
                    // Suspends the calling coroutine for 500 ms before the index is published.
                    delay(500L)
                    uiState.update { it.copy(scrollToSpecificTransaction = desiredIndex) }
                    isLoadingMore = false
                    endReached = true
                }
            }
        } else if (endReached) {
            if (!hasMore || isLoadingMore) {
                isLoadingMore = false
                endReached = true
            } else {
                uiState.update { it.copy(scrollToBottom = true) }
                isLoadingMore = false
                endReached = true
            }
        } else {
            // First call without a target, or with an empty list: jumps to the newest end.
            uiState.update { it.copy(scrollToBottom = true) }
            isLoadingMore = false
            endReached = true
        }
    }

    override fun onRetryClicked() {
        // Clears only toastText and leaves the rest of the state unchanged.
        uiState.update { it.copy(toastText = null) }
    }

    override fun onDismissClicked() {
        when {
            // With the picker closed, a dismiss hides the small dialog. With the picker open, the
            // dismiss keeps the dialog shown and the keyboard hidden, and the flag reset below
            // makes the next dismiss hide it.
            uiState.value.showSmallGiphyDialog && !gifPickerOpen -> {
                uiState.update { it.copy(showSmallGiphyDialog = false, shouldHideKeyboard = false) }
            }
            gifPickerOpen -> {
                uiState.update { it.copy(showSmallGiphyDialog = true, shouldHideKeyboard = true) }
            }
        }
        gifPickerOpen = false
    }

    override fun onCopyClicked(id: String) {
        tracker.trackMatomoEvent("ContactBook", "click", "contactBookTxItemSelect")
        // An unknown id does nothing. Only entries whose expiresAt is null lead to navigation.
        uiState.value.transactions.find { it.id == id }?.let {
            if (it.expiresAt == null) {
                viewModelScope.launch { navigateToTransaction(this@ContactMessageViewModel, id) }
            }
        }
    }

    override fun onRefreshClicked() {
        // Looks up the repository through the global Koin context. When the GIF feature is
        // blocked, nothing else happens.
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
        if (!appConfigRepository.isFeatureBlocked(
                navigationDelegate,
                FeatureEnum.ContactBookChatGif,
                true,
                false,
                false,
                false
            )
        ) {
            tracker.trackMatomoEvent("ContactBook", "click", "gifButton")
            // Giphy is configured only once per handler
            if (!giphyHandler.isConfigured) {
                Giphy.configure(giphyHandler.context, "GIPHY_API_KEY_PLACEHOLDER", true)
                giphyHandler.isConfigured = true
            }
            gifPickerOpen = true
            uiState.update { it.copy(showSmallGiphyDialog = true, shouldHideKeyboard = true) }
        }
    }

    override fun onMessageChanged(newText: String) {
        uiState.update { it.copy(message = newText) }
    }

    override fun onOpenDetailsClicked() {
        // Returns only when a job exists and is active, because isActive != false is true only for
        // an active job. This stops load-mores from piling up.
        if (singleCancellableJob != null && singleCancellableJob?.isActive != false) return

        // Fetches only while at least one list's last page reported more entries.
        if (requestPagination?.more == true || incomingPagination?.more == true || outgoingPagination?.more == true) {
            isLoadingMore = true
            viewModelScope.launchSingleCancellableJob {
                FetchMessagesStateJob(this@ContactMessageViewModel, false).invoke()
            }
        }
    }

    fun updateTransactionInList(
        txId: String,
        isLoading: Boolean,
        status: ContactMoneyRequestStatus?
    ): ArrayList<ContactTransactionData> {
        // Works on a copy and does not write state, so the caller has to put the returned list
        // into uiState. The status selects the flag to set: Expired sets the cancel flag, Declined
        // sets the decline flag, and any other value, including null, sets the accept flag.
        return ArrayList(uiState.value.transactions).apply {
            forEachIndexed { index, data ->
                if (data.id == txId) {
                    when (status) {
                        ContactMoneyRequestStatus.Expired -> {
                            this[index] = data.copy(isCancelButtonLoading = isLoading)
                        }
                        ContactMoneyRequestStatus.Declined -> {
                            this[index] = data.copy(isDeclineButtonLoading = isLoading)
                        }
                        else -> {
                            this[index] = data.copy(isAcceptButtonLoading = isLoading)
                        }
                    }
                }
            }
        }
    }

    override fun onNoteChanged(id: String) {
        // Launched through launchSingleJob, where the other actions use plain launch.
        viewModelScope.launchSingleJob { RequestMoneyJob(this@ContactMessageViewModel, id).invoke() }
    }

    override fun onCancelClicked() {
        uiState.update { it.copy(showFullGiphyDialog = true) }
    }

    override fun onConfirmClicked() {
        viewModelScope.launch {
            ResetErrorStateJob(this@ContactMessageViewModel).invoke()
        }
    }

    override fun onReloadRequested() {
        viewModelScope.launch {
            sendMoneyRequestMessage(this@ContactMessageViewModel)
        }
    }

    override fun onRequestStatusChanged(id: String, status: ContactMoneyRequestStatus) {
        viewModelScope.launch {
            respondToMoneyRequest(this@ContactMessageViewModel, id, status)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launchSingleJob { CheckContactListNavigationJob(this@ContactMessageViewModel).invoke() }
    }

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            loadContactChat(this@ContactMessageViewModel, bundle)
        }
    }

    override fun onResumed() {
        super.onResumed()
        // When the chat feature is disabled or in maintenance, the method returns before
        // needsRefresh, polling and the target sync.
        val appConfigRepository = get<AppConfigRepository>()
        if (appConfigRepository.isFeatureDisabled(FeatureEnum.ContactBookChat) ||
            appConfigRepository.isFeatureInMaintenance(FeatureEnum.ContactBookChat)
        ) return
        needsRefresh = true
        viewModelScope.launch {
            // The poll job receives this launch's coroutine scope.
            PollContactMessagesJob(this@ContactMessageViewModel).invoke(this)
        }
        // Syncs the history only when a target id is pending.
        pendingTargetId?.let { targetId ->
            viewModelScope.launch {
                syncContactChatHistory(this@ContactMessageViewModel, targetId)
            }
        }
    }

    override fun onSendMoneyClicked() {
        tracker.trackMatomoEvent("ContactBook", "click", "buttonContactBookMoneySend")
        // Throws if counterPartPhoneNumber was never assigned.
        paymentNavigationDelegate.navigateToContactAmount(counterPartPhoneNumber, ContactTransactionType.Send)
    }

    override fun onAttachmentClicked() {
        tracker.trackMatomoEvent("ContactBook", "click", "buttonContactBookMoneyRequest")
        paymentNavigationDelegate.navigateToContactAmount(counterPartPhoneNumber, ContactTransactionType.Request)
    }

}
