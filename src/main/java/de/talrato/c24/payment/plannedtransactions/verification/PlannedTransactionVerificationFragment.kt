/*
 * Runs the PIN or password verification screen for a planned transaction on top of
 * SecurityBasePage. initUI connects the inputs and buttons to view model calls: a completed PIN
 * goes to fetchTransactionStatus, while the password goes through the next button to
 * fetchTransaction. observeViewModelData then attaches small observer objects to the view model's
 * LiveData events and to the repository loading state. All of them are tied to the view lifecycle,
 * so they detach with the view. BiometricsPromptCoroutine asks the view model for a biometric
 * check using this fragment's strings.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding
import de.talrato.c24.payment.plannedtransactions.verification.viewmodel.PlannedTransactionVerificationViewModel
import de.talrato.c24.security.base.SecurityBasePage
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlannedTransactionVerificationFragment : SecurityBasePage<PlannedTransactionVerificationViewModel, PinSecurityLoadingBinding>(
        R.layout.fragment_planned_transaction_verification,
) {
    /**
     * Resolved lazily by Koin on first access and kept across configuration changes like any
     * ViewModel.
     */
    override val viewModel: PlannedTransactionVerificationViewModel by viewModel()

    /**
     * Starts as TSP and, being a public var, may be reassigned by any holder of the fragment.
     */
    var secretType: SecretType = SecretType.TSP

    override fun bindView(view: View) = PinSecurityLoadingBinding.bind(view)

    override fun initUI(binding: PinSecurityLoadingBinding) {
        binding.toolbar.setClosingCallback(ToolbarCallback(this))

        // The block closes the keyboard before leaving the flow; the dialog texts offer discarding
        // changes.
        addBackPressCallback(
                dialogData = DialogData(
                        title = getString(R.string.discard_changes),
                        message = getString(R.string.discard_changes_message),
                        positiveButton = getString(R.string.yes),
                        negativeButton = getString(R.string.not_now),
                ),
        ) {
            closeKeyboard()
            viewModel.exitPlannedTransactionFlow()
        }

        with(binding) {
            pinCodeInput.setOnPinEnteredListener { pin ->
                viewModel.fetchTransactionStatus(pin)
            }

            with(nextButton) {
                setText(R.string.next)
                // Reads the password at click time, so the field's current text is sent.
                setDebouncedClickAction {
                    viewModel.fetchTransaction(securityPassword.text.toString())
                }
            }

            with(securityPassword) {
                addTextChangedListener(VerificationTextWatcher(this@PlannedTransactionVerificationFragment))
                // Only the Done action is consumed: it hides the keyboard and reuses the next
                // button's click handler, so both paths submit the same way. Other actions return
                // false and get default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        closeKeyboard()
                        nextButton.performClick()
                        return@setOnEditorActionListener true
                    }
                    false
                }
            }

            pinForgotten.setDebouncedClickAction {
                viewModel.navigatePinChange()
            }

            passwordForgotten.setDebouncedClickAction {
                viewModel.navigatePasswordReset()
            }
        }
    }

    override fun observeViewModelData(
            viewLifecycleOwner: LifecycleOwner,
            viewModel: PlannedTransactionVerificationViewModel,
            binding: PinSecurityLoadingBinding,
    ) {
        // The base page's observers are registered first, before this screen's own.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Loading state comes from the repository held by the view model, not from a view model
        // event.
        this.viewModel.plannedTransactionsRepository.isLoading.observe(
                viewLifecycleOwner,
                DelegatingObserver(LoadingStateObserver(binding)),
        )

        viewModel.biometricEnabled.observe(
                viewLifecycleOwner,
                DelegatingObserver(BiometricPromptToggle(viewModel, binding, viewLifecycleOwner, this)),
        )

        this.viewModel.loadingEvent.observe(
                viewLifecycleOwner,
                DelegatingObserver(SecretTypeSwitcher(this, binding, viewLifecycleOwner)),
        )

        this.viewModel.blockedEvent.observe(
                viewLifecycleOwner,
                DelegatingObserver(ToolbarTitleObserver(binding)),
        )

        // Inputs stay disabled until the retry timer has ended
        this.viewModel.retryEvent.observe(
                viewLifecycleOwner,
                DelegatingObserver { hasEndedRetiresTimer ->
                    with(binding) {
                        // True enables both the PIN and password inputs, false disables both
                        // together.
                        pinCodeInput.setEnabled(hasEndedRetiresTimer)
                        securityPasswordLayout.setEnabled(hasEndedRetiresTimer)
                    }
                },
        )

        // These four event streams use ChangeObserver while the rest use DelegatingObserver; both
        // forward every value unchanged.
        this.viewModel.errorEvent.observe(
                viewLifecycleOwner,
                ChangeObserver(ShowSecretErrorObserver(binding, this)),
        )

        this.viewModel.successEvent.observe(
                viewLifecycleOwner,
                ChangeObserver(ShowAlreadyDoneDialog(this)),
        )

        this.viewModel.updatedMessageEvent.observe(
                viewLifecycleOwner,
                ChangeObserver(ShowToastObserver(this)),
        )

        this.viewModel.navigationEvent.observe(
                viewLifecycleOwner,
                ChangeObserver(ShowSnackbarObserver(this)),
        )

        this.viewModel.transactionEventReadOnly.observe(
                viewLifecycleOwner,
                DelegatingObserver(NextButtonEnabler(binding)),
        )

        this.viewModel.securityLockEvent.observe(
                viewLifecycleOwner,
                DelegatingObserver(ShowLockedDialog(binding, this)),
        )
    }

    companion object
}

/**
 * Wraps the biometric request in a suspend call. getString needs the fragment attached to a
 * context and otherwise throws IllegalStateException.
 */
class BiometricsPromptCoroutine(
    private val fragment: PlannedTransactionVerificationFragment
) {
  suspend fun invoke(scope: CoroutineScope): Unit {
    fragment.viewModel.requestBiometricVerification(
        title = fragment.getString(R.string.money_transfer_verification_biometrics_title),
        description = fragment.getString(R.string.money_transfer_verification_biometrics_description),
    )
  }
}
