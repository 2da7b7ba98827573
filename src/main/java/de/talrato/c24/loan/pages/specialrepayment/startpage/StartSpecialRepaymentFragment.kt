/*
 * Hosts the special-repayment start page as Compose content. Koin resolves the view model lazily,
 * and the same instance is handed both to the base fragment and to the screen composable.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.SpecialRepaymentStartScreen
import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.SpecialRepaymentStartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class StartSpecialRepaymentFragment : BaseComposeFragment<SpecialRepaymentStartViewModel>() {
    private val viewModelLazy by viewModel<SpecialRepaymentStartViewModel> ()
    /**
     * The base class sees the instance only as BasePageViewModel, while the screen gets the
     * concrete type through viewModelLazy.
     */
    override val viewModel: BasePageViewModel get() = viewModelLazy

    override fun initUI(view: ComposeView) {
        view.setContent{
            SpecialRepaymentStartScreen(viewModelLazy)
        }
    }

}
