/*
 * Hosts the pay-in password verification screen by binding a Compose container view and rendering
 * the shared VerificationScreen with the view model's UI state, with the view model also receiving
 * the screen's events.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonUiCompose.components.buttons.VerificationScreen
import de.talrato.c24.investmentoffering.databinding.InvestmentComposeBinding
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.viewmodel.PayInPasswordVerificationViewModel
import de.talrato.c24.security.base.SecurityBasePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayInPasswordVerificationFragment : SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_verification) {

    override val viewModel by viewModel<PayInPasswordVerificationViewModel>()

    override fun bindView(view: View): ViewBinding = InvestmentComposeBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // Casts the generic binding so composeView can be reached; a binding of any other type
        // would throw ClassCastException here.
        binding as InvestmentComposeBinding
        binding.composeView.setContent {
            VerificationScreen(viewModel.uiState, viewModel)
        }
    }
}
