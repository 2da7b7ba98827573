/*
 * Hosts the payout verification screen. Koin supplies a PinVerificationViewModel, and bindView
 * binds the inflated layout with FragmentVerificationBinding. initUI then places a Compose
 * VerificationScreen that reads the view model's uiState and sends user actions back to the same
 * view model.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.investmentoffering.databinding.FragmentVerificationBinding
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel.PinVerificationViewModel
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.security.base.SecurityBasePage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the verification screen for a payout.
 */
internal class PayOutPinVerificationFragment : SecurityBasePage<PinVerificationViewModel, ViewBinding>(R.layout.fragment_verification) {

    override val viewModel by viewModel<PinVerificationViewModel>()

    override fun bindView(view: View) = FragmentVerificationBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The cast relies on bindView returning a FragmentVerificationBinding, and any other
        // binding type would throw here.
        with(binding as FragmentVerificationBinding) {
            composeView.setContent {
                VerificationScreen(
                    viewModel.uiState,
                    viewModel,
                )
            }
        }
    }
}
