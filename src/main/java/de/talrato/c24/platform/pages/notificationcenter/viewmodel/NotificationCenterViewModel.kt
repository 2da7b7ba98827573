/*
 * Drives the notification center screen: it exposes a paged list of notifications mapped to list
 * items, a UI state flow, and handlers for back, retry and opening a notification. Two collectors
 * started in init do the background work. One keeps the state's mark-all-as-read flag in step with
 * whether unopened notifications exist. The other forwards ids reported by showNotifications to be
 * marked as seen, at most once per second. openDeeplink raises deepLinkIsLoading while it loads a
 * notification, marks it opened and hands its link to the deep link handler.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.google.gson.JsonParser
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetAllNotificationsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationsByIdsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.HasUnopenedNotificationsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkAllNotificationsAsReadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkNotificationAsOpenedUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkNotificationsAsSeenUseCase
import android.net.Uri
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class NotificationCenterViewModel(
    application: Application,
    hasUnopenedNotificationsUseCase: HasUnopenedNotificationsUseCase,
    getAllNotifications: GetAllNotificationsUseCase,
    internal val getNotification: GetNotificationUseCase,
    internal val getNotificationsByIds: GetNotificationsByIdsUseCase,
    internal val markNotificationAsOpened: MarkNotificationAsOpenedUseCase,
    internal val markNotificationsAsSeen: MarkNotificationsAsSeenUseCase,
    internal val markAllNotificationsAsRead: MarkAllNotificationsAsReadUseCase,
    private val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    internal val deepLinkHandler: DeepLinkHandler,
    private val schedulerProvider: CoroutineDispatchers,
    internal val intentUtil: FileShareHelper,
) : BasePageViewModel(application), NotificationListView {

    override var trackingScreen = "notificationCenter"

    /**
     * UI state is always changed through update with copy, so writes from the init collector and
     * from openDeeplink cannot overwrite each other's fields.
     */
    internal val stateFlow = MutableStateFlow(
        NotificationCenterUiState(),
    )
    val sharedStateFlow = stateFlow.asStateFlow()

    /**
     * Holds the latest batch of ids from showNotifications; as a StateFlow it ignores a list equal
     * to the current one, so reporting the same ids again does not cause another mark-as-seen
     * call.
     */
    val selectedIdsFlow = MutableStateFlow<List<String>>(emptyList())

    /** The uuids of the listed notifications not seen yet, collected while scrolling (SyncNotificationIdsLambda). */
    internal val _unseenNotificationIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Each entity is mapped to a ListItem, and cachedIn keeps the paged data in viewModelScope so
     * collectors that attach again reuse it instead of reloading.
     */
    val pagedNotifications = getAllNotifications.notificationPagingFlow()
        .map { pagingData -> pagingData.map<NotificationCenterNotificationEntity, ListItem> { NotificationItemMapper()(it) } }
        .cachedIn(viewModelScope)

    init {
        hasUnopenedNotificationsUseCase
            .observeHasUnopened()
            .onEach { hasUnopened -> stateFlow.update { it.copy(showMarkAllAsRead = hasUnopened) } }
            .launchIn(viewModelScope)

        // ids reported while scrolling are batched before they are marked as seen
        selectedIdsFlow
            .sample(1.seconds)
            .filter { ids -> ids.isNotEmpty() }
            .onEach { ids -> markNotificationsAsSeen.markNotificationsAsSeen(ids) }
            .launchIn(viewModelScope)
    }

    @Suppress("unused")
    override fun onCreate(bundle: Bundle) = Unit

    override fun showNotifications(notifications: List<Any?>) {
        // Only String entries count as ids; nulls and other types are discarded.
        val ids = notifications.filterIsInstance<String>()
        viewModelScope.launch(schedulerProvider.background()) {
            // An empty result is not emitted, so it cannot replace a pending batch before the
            // sampler takes it.
            if (ids != emptyList<String>()) {
                selectedIdsFlow.emit(ids)
            }
        }
    }

    override fun onRetry() {
        viewModelScope.launch {
            // No state is changed here; showMarkAllAsRead changes only through the hasUnopened
            // observer started in init.
            markAllNotificationsAsRead.markAllAsRead()
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun openDeeplink(context: Context, id: String) {
        viewModelScope.launch {
            stateFlow.update { it.copy(deepLinkIsLoading = true) }
            try {
                // If no notification is found the coroutine returns early, and finally still
                // clears the loading flag.
                val notification = getNotification.getNotification(id) ?: return@launch
                // The notification is marked as opened before its link is followed, so one with a
                // broken link still counts as opened.
                markNotificationAsOpened.markNotificationAsOpened(notification.notificationUuid)
                // A blank deeplink is skipped, leaving the notification marked as opened without
                // navigating.
                if (notification.deeplink.isNotBlank()) {
                    deepLinkHandler.handleDeepLink(context, Uri.parse(notification.deeplink), true)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops when the scope is cancelled,
                // instead of being logged as a failure by the catch below.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "NotificationCenter: opening notification failed")
            } finally {
                // Runs after success, early return, failure and cancellation alike, so the loading
                // flag cannot stay set.
                stateFlow.update { it.copy(deepLinkIsLoading = false) }
            }
        }
    }
}
