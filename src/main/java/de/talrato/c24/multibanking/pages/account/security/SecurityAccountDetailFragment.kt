/*
 * Shows the security account detail screen with Compose. The fragment gets its view model from
 * Koin and passes the UI state, the paging flow of securities and the view model itself as the
 * callback into the screen composable.
 */
package de.talrato.c24.multibanking.pages.account.security

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.multibanking.pages.account.security.screen.SecurityAccountDetailScreen
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SecurityAccountDetailFragment : BaseComposeFragment<SecurityAccountDetailViewModel>() {

    /**
     * Koin resolves this lazily and scopes it to the fragment.
     */
    override val viewModel by viewModel<SecurityAccountDetailViewModel>()

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            // The view model also acts as the screen's callback, so user actions go straight back
            // to it.
            SecurityAccountDetailScreen(
                uiState = viewModel.uiState,
                securitiesPagingSource = viewModel.securitiesFlow,
                callback = viewModel,
            )
        }
    }
}
