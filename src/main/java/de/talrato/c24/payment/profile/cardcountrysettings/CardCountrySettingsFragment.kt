/*
 * Hosts the card country settings screen in a Compose-based fragment. The view model comes from
 * Koin and is passed to the screen twice: as the actions listener and as the source of uiState.
 * User input and displayed state therefore go through the same object.
 */
package de.talrato.c24.payment.profile.cardcountrysettings

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.CardCountrySettingsScreen
import de.talrato.c24.payment.profile.cardcountrysettings.viewmodel.CardCountrySettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardCountrySettingsFragment : BaseComposeFragment<CardCountrySettingsViewModel>() {

    override val viewModel: CardCountrySettingsViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CardCountrySettingsScreen(
                actions = viewModel,
                state = viewModel.uiState
            )
        }
    }
}
