/*
 * Declares the result page as a SignupAccountPage that binds the result layout to
 * LoadingScreenBinding, with its view model supplied by Koin. initUI, observeViewModelData and
 * observeSignupAccountViewModelData all have empty bodies, so the page adds no setup or observers
 * of its own.
 */
package de.talrato.c24.signup.pages.account.sofortident.result

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.LoadingScreenBinding
import de.talrato.c24.signup.pages.account.sofortident.result.viewmodel.AccountSofortIdentResultViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSofortIdentResultFragment :
    SignupAccountPage<AccountSofortIdentResultViewModel, LoadingScreenBinding>(
        R.layout.fragment_account_sofort_ident_result
    ) {
    /**
     * Binds the inflated layout view to LoadingScreenBinding, which initUI and
     * observeViewModelData then receive.
     */
    override fun bindView(view: View) = LoadingScreenBinding.bind(view)
    /**
     * Koin's viewModel delegate resolves this lazily on first access.
     */
    override val viewModel by viewModel<AccountSofortIdentResultViewModel>()

    fun observeSignupAccountViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountSofortIdentResultViewModel,
        binding: LoadingScreenBinding
    ) {
    }

    override fun initUI(binding: LoadingScreenBinding) {
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountSofortIdentResultViewModel,
        binding: LoadingScreenBinding
    ) {
    }
}
