/*
 * Hosts the termination PIN screen as a Compose view inside a security base page, with its view
 * model resolved lazily through Koin.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin

import android.view.View
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.investmentoffering.databinding.InvestmentComposeBinding
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.VerificationScreen
import de.talrato.c24.security.base.SecurityBasePage

class TerminationPinFragment : SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_verification) {

    /**
     * NONE does no locking, so the first read must come from a single thread. The view model is
     * resolved on that first read, against this fragment's own store.
     */
    private val viewModelDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        PinViewModelProvider(this, null, FragmentProvider(this), null, null)
    )

    override val viewModel: BaseViewModel get() {
        return viewModelDelegate.value
    }

    override fun bindView(view: View): ViewBinding {
        return InvestmentComposeBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // The cast depends on bindView above returning an InvestmentComposeBinding.
        binding as InvestmentComposeBinding

        // The screen gets the view model twice: once for its uiState and once as the handler for
        // its events.
        binding.composeView.setContent {
            VerificationScreen(viewModelDelegate.value.uiState, viewModelDelegate.value)
        }
    }

}
