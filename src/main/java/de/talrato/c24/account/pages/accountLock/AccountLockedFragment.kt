/*
 * Shows the account-lock Compose screen in a fragment, and the view model that Koin provides
 * supplies both the observed UI state and the action callbacks passed to AccountLockScreen.
 */
package de.talrato.c24.account.pages.accountLock

import androidx.compose.ui.platform.ComposeView
import coil.compose.AccountLockScreen
import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLockedFragment : BaseComposeFragment<AccountLockViewModel>() {
    override val viewModel: AccountLockViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            AccountLockScreen(viewModel.uiState, viewModel)
        }
    }
}
