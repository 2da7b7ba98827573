/*
 * Abstract base page for strong customer authentication verification, with a PIN code view, a
 * password field, a biometrics icon, a retry button and a next button. initUI wires the input: an
 * entered PIN and the retry button launch verifyPin in the view model's scope, while the password
 * field's done action and the next button call verifyPassword. The biometrics icon and the
 * forgot-PIN link go through ScaButtonClickListener. observeViewModelData mirrors each view model
 * LiveData onto one view's visibility, enabled state, text or error. It also turns the view
 * model's events into closing the keyboard, focusing the password field, prompting biometrics,
 * finishing the activity or showing dialogs. The click listener classes receive this fragment and
 * an integer action code that selects their branch.
 */
package de.talrato.c24.sca.pages.base.verification

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.sca.databinding.ScaVerificationBinding as FragmentScaVerificationBinding
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel
import de.talrato.c24.security.base.SecurityBasePage

abstract class SCAVerificationFragment<T : StrongCustomerAuthenticationVerificationViewModel> :
    SecurityBasePage<T, FragmentScaVerificationBinding>(
        R.layout.fragment_sca_verification
    ) {

    override var closeKeyboardOnDestroy = true

    override fun bindView(view: View) = FragmentScaVerificationBinding.bind(view)

    override fun initUI(binding: FragmentScaVerificationBinding) {
        // The toolbar close finishes the whole activity, not only this page; if the fragment is
        // detached, activity is null and nothing happens.
        binding.scaCustomToolbar.setClosingCallback { activity?.finish() }
        binding.scaVerificationPinCodeView.apply {
            // Any edit hides the PIN error, so an old error does not stay on screen while a new
            // PIN is typed.
            addTextWatcher { _, _, _, _ ->
                viewModel.pinErrorVisible.value = false
            }
            // The keyboard closes before verification starts, so it does not cover the loading
            // view or the result.
            setOnPinEnteredListener { pin ->
                closeKeyboard()
                with(viewModel) {
                    // with(viewModel) supplies the view model as the receiver for viewModelScope.
                    viewModelScope.launchSingleJob { verifyPin(pin) }
                }
            }
        }

        // Action 0 makes the retry button verify the PIN view's current text again.
        binding.scaVerificationPinCodeErrorRetryButton.setOnClickListener(ScaClickListener(this, binding, 0))
        // Action 0 prompts biometrics, and action 1 opens the PIN change flow.
        binding.scaVerificationBiometricsIconView.setOnClickListener(ScaButtonClickListener(this, 0))
        binding.scaVerificationPinCodeForgot.setOnClickListener(ScaButtonClickListener(this, 1))

        // Only the done action is handled and consumed by returning true; other actions return
        // false and keep their default handling.
        binding.securityPassword.securityPassword.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.verifyPassword(view.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.nextButton.apply {
            setText(R.string.next)
            // The qualified this is needed because inside apply a plain this is the button. Action
            // 1 makes the listener verify the password.
            setOnClickListener(ScaClickListener(this@SCAVerificationFragment, binding, 1))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: FragmentScaVerificationBinding
    ) {
        // The super call comes first so the observers of the base page are registered as well.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.apply {

            biometricsIconVisible.observe(viewLifecycleOwner) {
                binding.scaVerificationBiometricsIconView.isVisible = it
            }

            retryButtonVisible.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeErrorRetryButton.isVisible = it
            }

            pinCodeEnabled.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeView.isEnabled = it
            }

            pinErrorVisible.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeError.isVisible = it
            }

            retryButtonEnabled.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeErrorRetryButton.isEnabled = it
            }

            forgotPinEnabled.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeForgot.isEnabled = it
            }

            nextButtonEnabled.observe(viewLifecycleOwner) {
                binding.nextButton.isEnabled = it
            }

            closeKeyboardEvent.observe(viewLifecycleOwner) {
                closeKeyboard()
            }

            passwordErrorText.observe(viewLifecycleOwner) {
                binding.securityPassword.securityPassword.error = it
            }

            pinCodeVisible.observe(viewLifecycleOwner) {
                // One flag shows or hides both the PIN view and the forgot link, so the link never
                // appears without the PIN field.
                binding.scaVerificationPinCodeView.isVisible = it
                binding.scaVerificationPinCodeForgot.isVisible = it
            }

            passwordVisible.observe(viewLifecycleOwner) {
                binding.securityPassword.isVisible = it
            }

            passwordFocusEvent.observe(viewLifecycleOwner) {
                // Focus is requested before the keyboard is shown, so the keyboard opens for the
                // password field.
                binding.securityPassword.securityPassword.requestFocus()
                keyboardManager.showKeyboard(
                    this@SCAVerificationFragment,
                    binding.securityPassword.securityPassword
                )
            }

            nextButtonVisible.observe(viewLifecycleOwner) {
                binding.nextButton.isVisible = it
            }

            pinErrorText.observe(viewLifecycleOwner) {
                binding.scaVerificationPinCodeError.text = it
            }

            loadingState.observe(viewLifecycleOwner) {
                binding.scaConfirmLoadingView.isVisible = it
            }

            biometricsIconEnabled.observe(viewLifecycleOwner) {
                binding.scaVerificationBiometricsIconView.isEnabled = it
            }

            biometricPromptEvent.observe(viewLifecycleOwner) {
                // The keyboard is closed before the biometric prompt so the prompt is not shown on
                // top of it.
                closeKeyboard()
                viewModel.promptBiometrics()
            }

            closeEvent.observe(viewLifecycleOwner) {
                // A close event ends the whole activity, just like the toolbar close.
                activity?.finish()
            }

            // A lock that the server answers shows the lock dialog (closing it leaves the app); a
            // network or general error of the submit shows its message.
            @Suppress("UNCHECKED_CAST")
            val page = this@SCAVerificationFragment as SCAVerificationFragment<StrongCustomerAuthenticationVerificationViewModel>
            // page is this fragment typed with the base view model, which the shower classes take;
            // because T is bounded by that type, every T qualifies.
            lockedEvent.observe(viewLifecycleOwner, AccountLockDialogShower(page)::invoke)
            generalErrorEvent.observe(viewLifecycleOwner, ErrorMessageShower(page)::invoke)
            // The page's title, toolbar title and hint, as the order's kind gives them.
            pinErrorEvent.observe(viewLifecycleOwner, TitleTextSetter(binding)::invoke)
            toolbarTitle.observe(viewLifecycleOwner, ToolbarTitleSetter(binding)::invoke)
            // This event writes to the hint text view, not to an error view, and replaces any
            // earlier hint.
            tspErrorEvent.observe(viewLifecycleOwner) { binding.scaVerificationHintTextView.text = it }
        }
    }
}
