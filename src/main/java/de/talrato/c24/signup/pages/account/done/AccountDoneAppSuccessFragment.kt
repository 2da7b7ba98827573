/*
 * Reuses the success screen but supplies an AccountDoneStartupViewModel from Koin through the
 * getSpecificViewModel hook, so the inherited Compose content and viewModel property both use it.
 */
package de.talrato.c24.signup.pages.account.done

import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneStartupViewModel
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDoneAppSuccessFragment: AccountDoneSuccessFragment() {

    private val startupViewModel: AccountDoneStartupViewModel by viewModel()

    /**
     * With this override, the parent's viewModel property and initUI no longer read the parent's
     * successViewModel.
     */
    override fun getSpecificViewModel(): AccountDoneSuccessViewModel {
        return startupViewModel
    }

}
