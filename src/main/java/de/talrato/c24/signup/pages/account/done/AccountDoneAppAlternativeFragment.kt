/*
 * Reuses the security alternative done screen but swaps in an AccountDoneViewModelFactory from
 * Koin as its view model, and exposes that same instance under two more types.
 */
package de.talrato.c24.signup.pages.account.done

import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.security.pages.account.donealternative.AccountDoneSecurityAlternativeFragment
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDoneAppAlternativeFragment : AccountDoneSecurityAlternativeFragment() {

    override val viewModel: AccountDoneViewModelFactory by viewModel()

    val viewModelFactory: DoneAlternativeViewModel
        get() = viewModel

    /**
     * JvmName gives this method its own JVM name, because the getter of the viewModel property
     * already compiles to getViewModel().
     */
    @JvmName("viewModelAsPage")
    fun getViewModel(): BasePageViewModel {
        return viewModel
    }
}
