/*
 * Hosts the account done success screen in Compose. The view model is fetched through the
 * overridable getSpecificViewModel, so a subclass can substitute its own
 * AccountDoneSuccessViewModel and the page viewModel and the composable both pick it up.
 */
package de.talrato.c24.signup.pages.account.done

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.AccountDoneScreen
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class AccountDoneSuccessFragment : BaseComposeFragment<AccountDoneSuccessViewModel>() {
    /**
     * Koin resolves this lazily, on first access through getSpecificViewModel.
     */
    private val successViewModel: AccountDoneSuccessViewModel by viewModel()

    override val viewModel: BasePageViewModel get() {
        return getSpecificViewModel()
    }

    open fun getSpecificViewModel(): AccountDoneSuccessViewModel {
        return successViewModel
    }

    /**
     * Being final, this lets subclasses change the screen only through getSpecificViewModel, and
     * the state and handler passed in come from the same instance.
     */
    final override fun initUI(view: ComposeView) {
        view.setContent {
            AccountDoneScreen(getSpecificViewModel().state, getSpecificViewModel())
        }
    }
}
