/*
 * Hosts the notification list in a fragment. Its Koin-provided view model supplies the shared
 * state flow and the paged notifications, and is also passed to the screen itself.
 */
package de.talrato.c24.platform.pages.notificationcenter

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.platform.pages.notificationcenter.screen.NotificationCenterScreen
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationCenterFragment : BaseComposeFragment<NotificationCenterViewModel>() {

    /**
     * Koin resolves this lazily on first read and scopes it to this fragment.
     */
    override val viewModel: NotificationCenterViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            NotificationCenterScreen(viewModel.sharedStateFlow, viewModel.pagedNotifications, viewModel)
        }
    }
}
