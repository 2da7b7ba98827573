/*
 * Shows the content of one notification in a fragment. It hands the Koin-provided view model's UI
 * state flow, and the view model itself, to the single-content screen.
 */
package de.talrato.c24.platform.pages.notificationcenter

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.platform.pages.notificationcenter.screen.NotificationSingleContentScreen
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSingleContentFragment : BaseComposeFragment<NotificationSingleContentViewModel>() {

    /**
     * Koin resolves this lazily on first read, scoped to this fragment.
     */
    override val viewModel: NotificationSingleContentViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            NotificationSingleContentScreen(viewModel.uiStateFlow, viewModel)
        }
    }
}
