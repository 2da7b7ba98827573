/*
 * Drives the PIN or password check that confirms a return transaction by wiring
 * SecurityPasswordPinBinding to ReturnTransactionVerificationViewModel. initUI sends user input to
 * the view model as continuation blocks launched in its viewModelScope. That input covers PIN
 * entry, password submit, the forgotten links, toolbar and back presses, and the biometric icon.
 * observeViewModelData works the other way: LiveData and eventsFlow from the view model switch
 * between PIN mode and password mode and show errors, loading and the biometric icon.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.extensions.showKeyboard
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PasswordVerificationContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PasswordResetNavigationContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PinChangeNavigationContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PinVerificationContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationEvents
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.SupportNavigationContinuation
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.TrackBackClick
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.TrackCloseClick
import de.talrato.c24.security.base.SecurityBasePage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReturnTransactionFragment : SecurityBasePage<ReturnTransactionVerificationViewModel, SecurityPasswordPinBinding>(
    R.layout.fragment_return_transaction
) {

    /**
     * The view model comes from Koin's viewModel delegate and is resolved lazily on first access.
     */
    override val viewModel: ReturnTransactionVerificationViewModel by viewModel()

    public override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ReturnTransactionVerificationViewModel,
        binding: SecurityPasswordPinBinding
    ) {
        // Runs the base setup first, then ties each observer and collector below to
        // viewLifecycleOwner, so they stop when the view is destroyed rather than the fragment.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.verificationStatus.observe(viewLifecycleOwner) { isLoading ->
            with(binding) {
                // The separate progress bar shows only while the next button is hidden, as in PIN
                // mode; in password mode the button shows loading itself. For example, isLoading
                // true with nextButton hidden shows progressBar, while the same value with
                // nextButton visible keeps the bar hidden.
                progressBar.isVisible = isLoading && !nextButton.isVisible
                nextButton.setLoading(isLoading)
            }
        }

        viewModel.pinError.observe(viewLifecycleOwner) { error ->
            binding.pinCode.setError(error)
            // A null or empty error only clears the message, but a real error also wipes the
            // entered PIN. Wiping gives empty text, which the text watcher in initUI ignores, so
            // the new error stays shown.
            if (!error.isNullOrEmpty()) {
                binding.pinCode.setText(null as String?)
            }
        }

        viewModel.tanError.observe(viewLifecycleOwner) { error ->
            binding.securityPasswordContainer.error = error
        }

        // Any emission, whatever its value, switches to password mode: the password field, its
        // forgotten link and the next button are shown, the PIN views are hidden, and the keyboard
        // opens on the password.
        viewModel.passwordError.observe(viewLifecycleOwner) {
            with(binding) {
                subTitleText.text = getString(R.string.return_transaction_password_verification)
                securityPassword.isVisible = true
                passwordForgotten.isVisible = true
                nextButton.isVisible = true

                securityPassword.showKeyboard()

                pinCode.isVisible = false
                pinForgotten.isVisible = false
            }
        }

        // Any emission switches back to PIN mode, mirroring the password branch above. The next
        // button is hidden because a PIN is submitted by the pin entered listener, not by a
        // button.
        viewModel.passwordTimer.observe(viewLifecycleOwner) {
            with(binding) {
                subTitleText.text = getString(R.string.return_transaction_pin_verification)
                pinCode.isVisible = true
                pinForgotten.isVisible = true

                pinCode.input.showKeyboard()

                securityPassword.isVisible = false
                passwordForgotten.isVisible = false
                nextButton.isVisible = false
            }
        }

        // true fades the biometric icon in. The prompt is requested right away only when
        // biometricRepository.isBiometricEnabled() returns false; the icon tap set up in initUI
        // can request it in either case.
        viewModel.biometricEnabled.observe(viewLifecycleOwner) {
            if (it) {
                binding.biometricsIcon.isVisible = true
                binding.biometricsIcon.animate()
                    .alpha(1f)

                if (!viewModel.biometricRepository.isBiometricEnabled()) {
                    viewModel.requestBiometricVerification(
                        title = getString(R.string.money_transfer_verification_biometrics_title),
                        description = getString(R.string.return_transaction_biometric_verification)
                    )
                }
            } else {
                binding.biometricsIcon.isVisible = false
                binding.biometricsIcon.animate()
                    .alpha(0f)
            }
        }

        // Collects one-shot events only while the view is at least started; collection is
        // suspended while stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventsFlow.collect {
                when (it) {
                    is ReturnTransactionVerificationEvents.InitialDisplayFinished -> {
                        binding.pinCode.input.showKeyboard()
                    }

                    is ReturnTransactionVerificationEvents.BiometricResponse -> {
                        // A failed biometric response is reported back as a null result after a
                        // 500 ms delay, launched in the fragment's lifecycleScope rather than the
                        // view's.
                        if (!it.isSuccess) {
                            lifecycleScope.launch {
                                delay(500)
                                viewModel.biometricResultReceived(null)
                            }
                        }
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventsFlow.collect()
        }
        // These collectors are launched with plain launch, so they also run while the view is
        // stopped, and they are cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            VerificationLifecycleCollector(viewLifecycleOwner, viewModel, binding, this@ReturnTransactionFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            VerificationStateCollector(viewModel, binding).collect()
        }
    }

    /**
     * Binds to the view already inflated from the layout passed to the base constructor.
     */
    public override fun bindView(view: View): SecurityPasswordPinBinding {
        return SecurityPasswordPinBinding.bind(view)
    }

    public override fun initUI(binding: SecurityPasswordPinBinding) {
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                // Toolbar back records the click and then navigates to support. Both jobs run in
                // viewModelScope, so they outlive the view.
                viewModel.launchSingleJob(viewModel.viewModelScope, TrackBackClick(viewModel))
                viewModel.launchSingleJob(
                    viewModel.viewModelScope,
                    SupportNavigationContinuation(viewModel)
                )
            }

            override fun onCloseClicked() {
                // The keyboard is hidden before the confirmation dialog opens. Tracking runs on
                // every close tap, while the support navigation is the trailing lambda handed to
                // openBackPressDialog.
                keyboardManager.hideKeyboard(this@ReturnTransactionFragment, requireActivity())
                viewModel.launchSingleJob(viewModel.viewModelScope, TrackCloseClick(viewModel))
                openBackPressDialog(
                    DialogData(
                        title = getString(R.string.money_transfer_cancel_title),
                        message = getString(R.string.money_transfer_cancel_message),
                        positiveButton = getString(R.string.yes),
                        negativeButton = getString(R.string.not_now)
                    )
                ) {
                    viewModel.launchSingleJob(
                        viewModel.viewModelScope,
                        SupportNavigationContinuation(viewModel)
                    )
                }
            }

            override fun onSearchClicked() {
            }

            override fun onInfoCLicked() {
            }
        })

        // The system back press navigates the same way as the toolbar back button but records no
        // TrackBackClick.
        addBackPressCallback {
            viewModel.launchSingleJob(viewModel.viewModelScope, SupportNavigationContinuation(viewModel))
        }

        // Typing any character clears the PIN error; empty text, such as after the wipe in the
        // pinError observer, leaves the error in place.
        binding.pinCode.addTextWatcher { s, _, _, _ ->
            if (!s.isNullOrEmpty()) {
                // clear the previous error as soon as the user types again
                viewModel.pinError.value = null
            }
        }

        // Each completed PIN starts a new verification with plain launch, not through
        // launchSingleJob as the navigation actions are.
        binding.pinCode.setOnPinEnteredListener { pin ->
            viewModel.viewModelScope.launch(block = PinVerificationContinuation(viewModel, pin))
        }

        binding.pinForgotten.setOnClickListener {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                PinChangeNavigationContinuation(viewModel)
            )
        }

        binding.nextButton.setText(R.string.next)
        // Both the next button and the keyboard's done action submit the password text as it is at
        // the moment of the action.
        binding.nextButton.setOnClickListener {
            viewModel.viewModelScope.launch(block = PasswordVerificationContinuation(viewModel, binding.securityPassword.text.toString()))
        }

        binding.securityPassword.setOnEditorActionListener { _, actionId, _ ->
            @Suppress("MagicNumber")
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return@setOnEditorActionListener false
            }
            viewModel.viewModelScope.launch(block = PasswordVerificationContinuation(viewModel, binding.securityPassword.text.toString()))
            true
        }

        binding.passwordForgotten.setOnClickListener {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                PasswordResetNavigationContinuation(viewModel)
            )
        }

        // A tap on the icon requests the same prompt, with the same title and description, as the
        // automatic request in the biometricEnabled observer.
        binding.biometricsIcon.setDebouncedClickAction {
            viewModel.requestBiometricVerification(
                title = getString(R.string.money_transfer_verification_biometrics_title),
                description = getString(R.string.return_transaction_biometric_verification)
            )
        }
    }
}
