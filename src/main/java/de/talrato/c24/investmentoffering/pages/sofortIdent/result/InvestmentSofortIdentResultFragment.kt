/*
 * Shows the SofortIdent result page of the investment flow as a loading screen. The view is bound
 * with the loading-screen binding, while UI setup and view-model observation are left empty. This
 * class therefore adds no UI behavior of its own beyond binding, and the view model comes from
 * Koin.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.result

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.investmentoffering.pages.sofortIdent.result.viewModel.SofortIdentResultViewModel
import de.talrato.c24.security.databinding.LoadingScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentSofortIdentResultFragment :
    AccountCreationPage<SofortIdentResultViewModel, LoadingScreenBinding>(R.layout.fragment_account_sofort_ident_result) {

    override val viewModel: SofortIdentResultViewModel by viewModel()

    override fun bindView(view: View): LoadingScreenBinding = LoadingScreenBinding.bind(view)
    override fun initUI(binding: LoadingScreenBinding) = Unit
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SofortIdentResultViewModel,
        binding: LoadingScreenBinding,
    ) = Unit
}
