/*
 * Shows the Gold Club main screen from a subclass of SsoFragment. After the base setup, initUI
 * puts GoldClubMainScreen into the given ComposeView and passes it the view model's info state,
 * its visibility state and the view model itself.
 */
package de.talrato.c24.account.pages.goldClub.main

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.goldClub.main.screen.GoldClubMainScreen
import de.talrato.c24.account.pages.goldClub.main.viewmodel.GoldClubMainViewModel
import de.talrato.c24.commonUiCompose.base.SsoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoldClubInformationFragment: SsoFragment<GoldClubMainViewModel>() {
    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    override val viewModel: GoldClubMainViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        super.initUI(view)

        view.setContent {
            val goldClubInfoState = viewModel.goldClubInfoState
            val visibilityState = viewModel.visibleState

            GoldClubMainScreen(
                goldClubInfoState = goldClubInfoState,
                visibilityState = visibilityState,
                viewModel = viewModel
            )
        }
    }
}
