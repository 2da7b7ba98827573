/*
 * Shows the confirmation screen after a successful return verification and sends the user on.
 * initUI labels the next button, attaches a click handler to it and gives it focus.
 * observeViewModelData passes each uiState update to a ReturnStatusBinder that holds the binding.
 * Koin supplies the view model.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.payment.databinding.TransferConfirmationBinding
import de.talrato.c24.payment.pages.creditreturn.successfulverification.viewmodel.ReturnSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReturnSuccessTransactionFragment :
    NavigationFragment<TransferConfirmationBinding, ReturnSuccessViewModel>(R.layout.fragment_return_success_transaction) {

    // region Lifecycle
    override val viewModel: ReturnSuccessViewModel by viewModel()

    override fun initUI(binding: TransferConfirmationBinding) {
        with(binding) {
            nextButton.apply {
                setText(R.string.account_closure_account_overview)
                setOnClickListener(ClickHandler(this@ReturnSuccessTransactionFragment, 0))
                // Giving the button focus makes it the first control reached by keyboard or
                // accessibility navigation.
                requestFocus()
            }

            // Back press runs the same handler as the button, so both ways off this screen go
            // to the account overview.
            addBackPressCallback(backPressCallback = NavigateToOverviewAction(this@ReturnSuccessTransactionFragment))
        }
    }

    // endregion

    // region Binding
    override fun bindView(view: View): TransferConfirmationBinding = TransferConfirmationBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ReturnSuccessViewModel,
        binding: TransferConfirmationBinding
    ) {
        with(viewModel) {
            // Observing with the view's lifecycle owner stops updates once the view is destroyed,
            // so the binder never writes into a stale binding.
            uiState.observe(viewLifecycleOwner, ReturnStatusBinder(binding))
        }
    }
}
// endregion
