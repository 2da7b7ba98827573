/*
 * Merges the screen mode, the stored tickets, the stored pending messages and the last load result
 * into one list state, then maps each state to adapter rows. Nothing is emitted until onCreate
 * sets the mode. onCreate then starts a refresh: its outcome toggles the error tile and, on
 * success, fires the scroll-to-top event. The Chatty flow switches on the same mode and on a
 * feature flag.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.TicketEntity
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.helpcenter.usecase.ChattyHelpCenterUseCase
import de.talrato.c24.helpcenter.usecase.ChattyRoomUseCase
import de.talrato.c24.pages.profile.messagecenter.MessageCenterListState
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragmentArgs
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterResources
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageDateComparator
import de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates.TicketItemData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * View model of the message center list: the open tickets (or, for the archive, the closed ones)
 * with the messages still waiting to be sent, an error tile when loading failed and a button to
 * the archive. The list is read from [repository]; [fetchTicketData] loads it from the service.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MessageCenterViewModel(
    val repository: MessageCenterRepository,
    application: Application,
    val resource: StringResources,
    val messageCenterResources: MessageCenterResources,
    @JvmField val navigator: AppNavigator,
    val appNavigator: AppNavigator,
    val chattyRoomUseCase: ChattyRoomUseCase,
    val chattyHelpCenterUseCase: ChattyHelpCenterUseCase,
) : BasePageViewModel(application) {

    /**
     * Starts as the open-tickets name and is overwritten in onCreate once the mode is known.
     */
    override var trackingScreen = "myMessages"

    /** The screen's arguments, set in [onCreate]. */
    @JvmField
    var args = MessageCenterFragmentArgs()

    val navigationDelegate: AppNavigator
        get() = navigator

    val setChattyAsSeenUseCase: ChattyHelpCenterUseCase
        get() = chattyHelpCenterUseCase

    val titleState = MutableLiveData<String>()

    /** Whether the write-message button shows: only on the open tickets, not in the archive. */
    val mutableMenuVisible = MutableStateFlow(false)

    /** True while the ticket list is being loaded (drives the refresh indicator). */
    val chattySeen: LiveData<Boolean>
        get() = repository.lifecycleOwner()

    /** A new list after a refresh scrolls back to the top. */
    private val mutableEvents = MutableLiveData<ConsumableValue<Unit>>()
    val events: LiveData<ConsumableValue<Unit>>
        get() = mutableEvents

    /** null until [onCreate] has read the arguments. */
    private val archivedOnly = MutableStateFlow<Boolean?>(null)
    /**
     * Set only by fetchTicketData; true adds the error tile and a spacer above the rows.
     */
    private val isError = MutableStateFlow(false)

    /**
     * Recomputed whenever any of the four sources emits and held eagerly in viewModelScope; it
     * stays null until archivedOnly is set. Example: ticket A open, B and C closed. The open view
     * gets A and the archive view gets B and C, with archivedMessageCount 2 in both. isRefreshing
     * is read once per emission, so a change of that LiveData alone makes no new state.
     */
    val listState: StateFlow<MessageCenterListState?> = combine(
        archivedOnly.filterNotNull(),
        repository.observeAll().asFlow(),
        repository.observePendingMessages().asFlow(),
        isError,
    ) { isArchivedOnly, tickets, pending, error ->
        val archived = tickets.filter { it.ticketStatus == TicketStatusEnum.Closed }
        MessageCenterListState(
            isArchivedOnly = isArchivedOnly,
            isRefreshing = repository.lifecycleOwner().value == true,
            isError = error,
            tickets = (if (isArchivedOnly) archived else tickets - archived.toSet())
                .sortedWith(MessageDateComparator() as Comparator<TicketEntity>),
            pendingMessages = if (isArchivedOnly) emptyList() else pending,
            unreadTicketList = null,
            archivedMessageCount = archived.size,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val listItems: Flow<List<DiffItem>> = listState.filterNotNull().map(::buildItems)

    /** Whether Chatty was seen; emits only where Chatty is offered (open tickets, feature on). */
    val chattyFlow: Flow<Boolean> = archivedOnly.filterNotNull().flatMapLatest { isArchivedOnly ->
        if (!isArchivedOnly && get<AppConfigRepository>().isFeatureAvailable(FeatureEnum.Chatty)) {
            // flatMapLatest drops the previous room flow when the mode changes; the feature flag
            // is read from Koin only when the mode emits.
            chattyRoomUseCase()
        } else {
            emptyFlow()
        }
    }

    /**
     * Arguments are parsed before anything reads args. Setting archivedOnly releases listState and
     * chattyFlow, so the mode's title, menu and tracking name are already in place when the first
     * list state is built.
     */
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        args = MessageCenterFragmentArgs.fromBundle(arguments)
        val isArchivedOnly = args.isArchivedOnly
        trackingScreen = if (isArchivedOnly) "myArchivedMessages" else "myMessages"
        titleState.value = resource.getString(
            if (isArchivedOnly) R.string.message_center_archived_title else R.string.message_center_title
        )
        mutableMenuVisible.value = !isArchivedOnly
        archivedOnly.value = isArchivedOnly
        fetchTicketData()
    }

    /** Loads the tickets from the service; a failure shows the error tile. */
    fun fetchTicketData() {
        viewModelScope.launch {
            // A thrown exception and a false result are both treated as failure.
            val success = runCatching { repository.refreshTickets() }.getOrDefault(false)
            // isError feeds listState, so each refresh adds or removes the error tile.
            isError.value = !success
            if (success) {
                // The scroll-to-top event fires only after a successful load.
                mutableEvents.value = ConsumableValue(Unit)
            }
        }
    }

    private fun buildItems(state: MessageCenterListState): List<DiffItem> {
        val rows = ArrayList<TicketItemData>()
        // Only pending messages without a server ticket (ticketId -1) become rows, one per
        // pendingTicketId. distinctBy keeps the first message of each, so three queued messages
        // for one pending ticket give one row. Pending rows come before ticket rows.
        state.pendingMessages
            .filter { it.ticketId == -1L }
            .distinctBy { it.pendingTicketId }
            .forEach { rows.add(pendingItem(it)) }
        state.tickets.forEach { rows.add(ticketItem(it)) }
        // Corners round the rows as one stack: one row gets TopBottom; two rows get Top, Bottom;
        // three rows get Top, None, Bottom.
        rows.forEachIndexed { index, item ->
            item.cornerType = when {
                rows.size == 1 -> CornerType.TopBottom
                index == 0 -> CornerType.Top
                index == rows.lastIndex -> CornerType.Bottom
                else -> CornerType.None
            }
        }
        val items = ArrayList<DiffItem>()
        if (state.isError) {
            items.add(ErrorTileSmallDelegateData(type = DashboardPageSource.NONE))
            items.add(SpaceDelegateData())
        }
        items.addAll(rows)
        // The archive button shows only in the open view and only when at least one closed ticket
        // is stored.
        if (!state.isArchivedOnly && state.archivedMessageCount > 0) {
            items.add(SpaceDelegateData())
            items.add(GenericTextButtonData(resource.getString(R.string.message_center_archived_title)))
        }
        return items
    }

    /**
     * Server tickets carry no pendingTicketId; the preview is null when the ticket has no latest
     * message.
     */
    private fun ticketItem(ticket: TicketEntity) = TicketItemData(
        ticketId = ticket.ticketId,
        pendingTicketId = null,
        title = ticket.ticketName,
        preview = ticket.latestMessage?.toEntity(ticket.ticketId)?.plainContent,
        updatedAt = ticket.updatedAt,
        isPending = false,
    )

    /**
     * Rows built here keep the message's ticketId, which is -1 for the rows buildItems lets
     * through. Integer division by 1000 drops the last three digits of createdAt.time, e.g. 12_345
     * becomes 12. The title falls back to an empty string when content is null.
     */
    private fun pendingItem(message: MessagePendingEntity) = TicketItemData(
        ticketId = message.ticketId,
        pendingTicketId = message.pendingTicketId,
        title = message.content.orEmpty(),
        preview = message.content,
        updatedAt = message.createdAt.time / 1000,
        isPending = true,
    )
}
