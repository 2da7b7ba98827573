/*
 * Shows the cashback onboarding screen in a Compose-based fragment. The view model is created
 * lazily on first access, and initUI then renders OnboardingScreen. The view model serves as both
 * the source of UI state and the receiver of the screen's callbacks.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.cashback.activation.onboarding.screen.OnboardingScreen
import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.CashbackBenefitsViewModel
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class CashbackOnboardingFragment : BaseComposeFragment<CashbackBenefitsViewModel>() {

    // Resolved through Koin from this fragment's view model store and scope.
    override val viewModel: CashbackBenefitsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The key, qualifier and parameter arguments are all null, so the view model is looked up
        // by its class alone. The lazy block is unsynchronized, so the first access must come from
        // a single thread.
        resolveViewModel(
            CashbackBenefitsViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The view model is passed as the callback, so user actions on the screen go straight
            // back to it.
            OnboardingScreen(
                state = viewModel.uiParameters,
                callback = viewModel
            )
        }
    }
}
