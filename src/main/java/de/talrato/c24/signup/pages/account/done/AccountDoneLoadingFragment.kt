/*
 * Shows the account creation loading screen with its toolbar hidden, backed by an
 * AccountDoneViewModel from Koin, and answers back presses with a snackbar.
 */
package de.talrato.c24.signup.pages.account.done

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.signup.databinding.AccountCreationLoadingBinding
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneViewModel
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.ShortenedSignUpAccountLoadingBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDoneLoadingFragment :
    ShortenedSignUpAccountLoadingBaseFragment<AccountDoneViewModel>(R.layout.fragment_account_done_loading) {

    override val viewModel: AccountDoneViewModel by viewModel()

    override fun setupUi(binding: AccountCreationLoadingBinding) {
        // Base setup runs first, so the toolbar change and the back-press callback below are
        // applied on top of it.
        super.setupUi(binding)
        binding.customToolbar.visibility = View.GONE
        // The callback shows the loading snackbar text on each back press it receives.
        addBackPressCallback {
            val snackbarText = getString(R.string.account_creation_loading_snackbar)
            showSnackbar(this@AccountDoneLoadingFragment, snackbarText)
        }
    }
}
