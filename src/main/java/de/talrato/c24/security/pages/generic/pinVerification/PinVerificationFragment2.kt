/*
 * Hosts the PIN verification screen in a fragment. The layout is bound as a
 * SecurityComposeBinding, and its first compose view draws PinVerificationScreen from the view
 * model's read-only PIN state, with the view model itself passed as the second argument.
 */
package de.talrato.c24.security.pages.generic.pinVerification

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen as PinVerificationScreen
import de.talrato.c24.security.base.SecurityBasePage
import de.talrato.c24.security.databinding.SecurityComposeBinding
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.PinVerificationViewModel

abstract class PinVerificationFragment2<T : PinVerificationViewModel>() :
    SecurityBasePage<T, ViewBinding>(R.layout.fragment_pin_verification) {

    override fun bindView(view: View) = SecurityComposeBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as SecurityComposeBinding).firstComposeView.setContent {
            val viewModel = viewModel
            PinVerificationScreen(viewModel.pinStateReadOnly, viewModel)
        }
    }
}
