/*
 * Shows the card activation PIN verification screen. The fragment binds its single compose view
 * layout, and initUI fills that view with VerificationScreen, which reads uiState from
 * PinInputViewModel and sends user actions back to the same view model. The base page sees that
 * view model only as a BaseViewModel, through the viewModel getter.
 */
package de.talrato.c24.payment.cardactivation.pininput

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.ComposeViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.payment.cardactivation.pininput.viewmodel.PinInputViewModel
import de.talrato.c24.security.base.SecurityBasePage
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivationPinInputFragment :
    SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_compose_view) {

    override var closeKeyboardOnDestroy = false
    private val viewModelDelegate: PinInputViewModel by viewModel<PinInputViewModel>()

    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    override fun bindView(view: View): ComposeViewBinding {
        return ComposeViewBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The base page passes a plain ViewBinding, so this cast relies on bindView returning a
        // ComposeViewBinding and throws ClassCastException otherwise.
        binding as ComposeViewBinding
        binding.rootComposeView.setContent {
            VerificationScreen(
                uiState = viewModelDelegate.uiState,
                uiActions = viewModelDelegate
            )
        }
    }
}
