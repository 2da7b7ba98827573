/*
 * Hosts the pay-in verification page: it inflates fragment_verification, binds that layout, and
 * renders a Compose VerificationScreen that reads the view model's uiState and passes the same
 * view model in for user actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.investmentoffering.databinding.FragmentVerificationBinding
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel.PayInPinViewModel
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.security.base.SecurityBasePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayInPinVerificationFragment : SecurityBasePage<PayInPinViewModel, FragmentVerificationBinding>(
    R.layout.fragment_verification
) {
    /**
     * Koin resolves this lazily, so the view model is created on first access and belongs to this
     * fragment.
     */
    override val viewModel by viewModel<PayInPinViewModel>()

    override fun bindView(view: View): FragmentVerificationBinding =
        FragmentVerificationBinding.bind(view)

    override fun initUI(binding: FragmentVerificationBinding) {
        binding.composeView.setContent {
            VerificationScreen(viewModel.uiState, viewModel)
        }
    }
}
