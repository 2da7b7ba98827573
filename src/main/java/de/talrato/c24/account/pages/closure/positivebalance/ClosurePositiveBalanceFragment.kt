/*
 * Shows the IBAN entry step for closing an account with a positive balance. initUI wires the
 * toolbar close, the back press, the next button and the keyboard's editor action to helper
 * objects, then opens the keyboard. The next button hands the typed text to IbanSubmitCoroutine in
 * a single job on the view model's scope. observeViewModelData links the view model's error
 * message, loading and pending event data to observers for the input error, the verification state
 * and alerts.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.IbanInputBinding
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.IbanSubmitCoroutine
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosurePositiveBalanceFragment: NavigationFragment<IbanInputBinding, ClosurePositiveBalanceViewModel>(
    id = R.layout.fragment_closure_positive_balance,
) {
    override val viewModel: ClosurePositiveBalanceViewModel by viewModel()

    override fun bindView(view: View): IbanInputBinding = IbanInputBinding.bind(view)

    override fun initUI(binding: IbanInputBinding) {
        with(binding) {
            customToolbar.setClosingCallback(ClosurePositiveBalanceToolbarListener(this@ClosurePositiveBalanceFragment))
            // Back presses go to ShowCancelAlertAction, which receives both the fragment and the
            // binding.
            addBackPressCallback(backPressCallback = ShowCancelAlertAction(fragment = this@ClosurePositiveBalanceFragment, binding = this))
            nextButton.run {
                setText(R.string.next)
                // The submit job is launched first and the keyboard is hidden afterwards.
                // verifyAccount returns without waiting for the job to finish.
                setOnClickListener { nextButton ->
                    verifyAccount()
                    keyboardManager.hideKeyboard(this@ClosurePositiveBalanceFragment, requireActivity())
                }
            }
            ibanInput.setOnEditorActionListener(
                EditorActionDispatcher(this@ClosurePositiveBalanceFragment, this, 0)
            )
            keyboardManager.showKeyboard(this@ClosurePositiveBalanceFragment, iban)

            val infoBoxTitle = getString(R.string.account_closure_positive_balance_info_box_title)
            infoTile.run {
                setTitle(infoBoxTitle)
                setDetailText(getString(R.string.account_closure_positive_balance_info_box_text))
            }
        }
    }

    /**
     * Submits the typed IBAN, the same way the keyboard's done action does (EditorActionDispatcher
     * kind 0).
     */
    private fun IbanInputBinding.verifyAccount() {
        // An empty field whose text is null gives a null iban. That null is passed unchanged to
        // IbanSubmitCoroutine, along with a null third argument.
        val iban = ibanInput.text?.toString()
        viewModel.launchSingleJob(viewModel.viewModelScope, block = IbanSubmitCoroutine(viewModel, iban, null))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ClosurePositiveBalanceViewModel,
        binding: IbanInputBinding
    ) {
        with(viewModel) {
            // The observers are bound to the view lifecycle owner, so they stop when the view is
            // destroyed and do not pile up when the view is recreated.
            errorMessage.observe(viewLifecycleOwner, InputErrorSetter(binding = binding))
            loading.observe(viewLifecycleOwner, VerificationStateObserver(binding = binding))
            pendingEvent.observe(
                viewLifecycleOwner,
                AlertEventObserver(fragment = this@ClosurePositiveBalanceFragment, viewModel = this)
            )
        }
    }
}
