/*
 * Hosts the card security settings screen in a Compose fragment: the view model comes from Koin,
 * and both its state and the view model itself are handed to the screen composable.
 */
package de.talrato.c24.payment.profile.securitysettings

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.payment.profile.securitysettings.screen.SecuritySettingsScreen
import de.talrato.c24.payment.profile.securitysettings.viewmodel.CardSecuritySettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardSecuritySettingsFragment : BaseComposeFragment<CardSecuritySettingsViewModel>() {

    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel by viewModel<CardSecuritySettingsViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {

            val uiModel = viewModel.state
            SecuritySettingsScreen(
                uiModel,
                viewModel
            )
        }
    }
}
