/*
 * Shows the dialog that must be passed before money goes to a contact, by PIN, password or
 * biometric prompt. initUI wires every input, button and toolbar action to small handler objects
 * that call back into this fragment. bindViewModelAsync subscribes each view model flow to a
 * handler that updates the binding. User input reaches the view model through those handlers, and
 * the view model's flows drive what the views show. focusSecretInput picks which field gets the
 * keyboard for the current secret type.
 */
package de.talrato.c24.payment.contact.verification

import android.app.Dialog
import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.extensions.showKeyboard
import de.talrato.c24.payment.contact.verification.viewmodel.ContactVerificationViewModel
import de.talrato.c24.payment.databinding.PinSecurityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment used to verify the user's identity before money is sent to a contact,
 * by PIN, password or biometrics.
 */
public class ContactMoneySendVerificationFragment : ViewModelDialogFragment<ContactVerificationViewModel,
        PinSecurityBinding>(R.layout.fragment_money_transfer_verification) {
    /**
     * Dismissed in onDestroyView, so a dialog stored here does not outlive the fragment's view.
     */
    var dialog: Dialog? = null

    /**
     * Assigned only in initUI. Reading it before initUI runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: BiometricAuthCallback

    /**
     * Resolved lazily through Koin, owned by this fragment.
     */
    override val viewModel: ContactVerificationViewModel by viewModel()

    public override fun bindView(view: View): PinSecurityBinding = PinSecurityBinding.bind(view)

    /**
     * Each handler receives this fragment and, where needed, the current binding, so it acts on
     * this view instance only.
     */
    override fun initUI(binding: PinSecurityBinding) {
        binding.toolbar.run {
            setClosingCallback(ToolbarClickListener(this@ContactMoneySendVerificationFragment))
            setClosingXVisible(false)
        }

        backPressedCallback = BiometricAuthCallback(this)

        binding.pinCodeInput.setOnPinEnteredListener(
            SubmitTextLambda(this@ContactMoneySendVerificationFragment)
        )

        binding.nextButton.run {
            setText(de.c24.bankapp.R.string.contact_send_money_text)
            setDebouncedClickAction(SubmitCodeClickLambda(this@ContactMoneySendVerificationFragment, binding))
        }

        binding.securityPassword.run {
            addTextChangedListener(
                VerificationCodeTextWatcher(this@ContactMoneySendVerificationFragment)
            )
            setOnEditorActionListener(
                EditorActionDispatcher(this@ContactMoneySendVerificationFragment, binding, 5)
            )
        }

        binding.pinForgotten
            .setDebouncedClickAction(ViewModelActionLambda(this@ContactMoneySendVerificationFragment))

        binding.passwordForgotten
            .setDebouncedClickAction(ViewModelCallLambda(this@ContactMoneySendVerificationFragment))

        binding.biometricsIcon
            .setDebouncedClickAction(LaunchLifecycleLambda(this@ContactMoneySendVerificationFragment))
    }

    public override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ContactVerificationViewModel,
        binding: PinSecurityBinding
    ) {
        // Each launchIn starts a separate collector in scope. All these subscriptions run
        // concurrently and end together when scope is cancelled. The order in which they are
        // started gives no ordering between values of different flows.
        viewModel.resendEvents
            .onEach(ShowAlertDialogCoroutine(binding, this@ContactMoneySendVerificationFragment))
            .launchIn(scope)

        viewModel.navigationEvents
            .onEach(CloseKeyboardCoroutine(this@ContactMoneySendVerificationFragment))
            .launchIn(scope)

        viewModel.titleFlow
            .onEach(SetToolbarTitleCoroutine(binding))
            .launchIn(scope)

        viewModel.subtitleFlow
            .onEach(SetTextFieldCoroutine(binding))
            .launchIn(scope)

        viewModel.descriptionFlow
            .onEach(SetTextViewCoroutine(binding))
            .launchIn(scope)

        viewModel.loadingFlow
            .onEach(SetFieldEnabledCoroutine(binding))
            .launchIn(scope)

        viewModel.secretTypeFlow
            .onEach(SecretTypeVisibilityCollector(binding, this@ContactMoneySendVerificationFragment))
            .launchIn(scope)

        viewModel.submittingState
            .onEach(LoadingStateCollector(binding))
            .launchIn(scope)

        viewModel.biometricBlockedFlow
            .onEach(ContentAlphaCollector(binding, viewModel, this@ContactMoneySendVerificationFragment))
            .launchIn(scope)

        viewModel.biometricEvents
            .onEach(BiometricPromptCoroutine(this@ContactMoneySendVerificationFragment))
            .launchIn(scope)

        viewModel.errorFlow
            .onEach(ShowErrorCoroutine(binding, viewModel))
            .launchIn(scope)

        viewModel.biometricEnabledFlow
            .onEach(SetButtonsEnabledCoroutine(binding))
            .launchIn(scope)

        viewModel.pendingResultState
            .onEach(ShowMessageCoroutine(this@ContactMoneySendVerificationFragment))
            .launchIn(scope)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    /**
     * Focuses the secret input based on the selected secret type.
     *
     * @param binding The binding for the UI components.
     * @param secretType The type of secret.
     */
    fun focusSecretInput(
        binding: PinSecurityBinding,
        secretType: SecretType,
    ) {
        // The keyboard is requested 500 ms later through the view's message queue, so this call
        // returns at once. Only PIN and TSP have a field to focus; every other type opens no
        // keyboard.
        when (secretType) {
            SecretType.PIN -> binding.pinCodeInput.postDelayed(
                { binding.pinCodeInput.showKeyboard() },
                500L
            )

            SecretType.TSP -> binding.securityPassword.postDelayed(
                { binding.securityPassword.showKeyboard() },
                500L
            )

            else -> Unit // no input field to focus for other secret types
        }
    }
}
