/*
 * Handles a tap on one notification by id. It shows a deep-link loading flag and loads the stored
 * notification. On a first open it also tracks the open and calls the opened use case. It then
 * routes the deeplink, falls back to opening it as a URL, and clears the flag.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import android.content.Context
import android.net.Uri
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackNotificationOpened
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.extensions.NotificationTemplateId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class NotificationClickLambda(
    private val viewModel: NotificationCenterViewModel,
    private val notificationId: String,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logInfo("[NotificationCenterViewModel] onNotificationClicked")
        viewModel._uiState.update { it.copy(deepLinkIsLoading = true) }
        // Failures are ignored; the loading flag is reset either way.
        runCatching {
            // A null result, such as an unknown id, skips all further work, so only the loading
            // flag is toggled.
            val notificationData = viewModel.getNotificationUseCase.repository.getNotification(notificationId)
            if (notificationData != null) {
                // Tracking and the use-case call run only on the first open, while no openDate is
                // recorded.
                if (notificationData.openDate == null) {
                    trackNotificationOpened(viewModel.tracker, NotificationTemplateId(notificationId))
                    viewModel.markNotificationAsOpenedUseCase.deleteNotification(notificationId)
                }
                // The app's deep-link handler gets the link first. If it returns false, the same
                // string is opened as a URL with the Context passed to this class.
                val isHandled = viewModel.deepLinkHandler.handleDeepLink(viewModel.app, Uri.parse(notificationData.deeplink), true)
                if (!isHandled) {
                    viewModel.intentUtil.openUrl(context, notificationData.deeplink)
                }
            }
        }
        viewModel._uiState.update { it.copy(deepLinkIsLoading = false) }
    }
}
