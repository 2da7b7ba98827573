/*
 * Base screen for entering a password, generic over its view model type. initUI wires up the
 * toolbar, a back-press confirmation, focus with the keyboard, and two submit paths, the next
 * button and the keyboard's Done action, which both send the field's text to onPasswordEntered;
 * each edit also goes to onCharInputChanged. observeViewModelData then renders the view model's
 * LiveData back onto the field, buttons, toolbar and texts. Subclasses choose the view model and
 * may override the closing x and back caret settings.
 */
package de.talrato.c24.security.pages.generic.passwordinput

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.security.databinding.SecurityPasswordBinding
import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel

abstract class PasswordInputFragment<T : PasswordInputViewModel> :
    NavigationFragment<SecurityPasswordBinding, T>(R.layout.fragment_password_input) {
    final override var closeKeyboardOnDestroy: Boolean = false

    final override fun bindView(view: View): ViewBinding = SecurityPasswordBinding.bind(view)

    /**
     * Whether the closing x on the custom toolbar is shown.
     */
    open fun isClosingXVisible(): Boolean = false

    /**
     * Whether the back caret on the custom toolbar is shown; the caret observer may change it later.
     */
    open val showBackButton: Boolean = false

    override fun initUI(binding: SecurityPasswordBinding) {
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // Setup for toolbar close icon
        binding.customToolbar.setClosingXVisible(isClosingXVisible())
        binding.customToolbar.setCaretVisible(showBackButton)

        // Ask for confirmation on back press only while the closing x is shown
        val backPressDialog =
            if (binding.customToolbar.isClosingXVisible() == true) {
                DialogData(
                    title = getString(R.string.backpress_title),
                    message = getString(R.string.backpress_message),
                    negativeButton = getString(R.string.not_now),
                    positiveButton = getString(R.string.yes),
                    cancelable = false,
                )
            } else {
                null
            }

        addBackPressCallback(dialogData = backPressDialog) { viewModel.onBackPressed() }
        // The closing x and a system back press both end in the same onBackPressed call.
        binding.customToolbar.setClosingCallback { viewModel.onBackPressed() }

        binding.securityPassword.securityPassword.apply {
            requestFocus()
            // Focus and the keyboard are requested as soon as the view is set up, so the user can
            // type right away.
            keyboardManager.showKeyboard(this@PasswordInputFragment, this)
        }

        // Setup button click to submit the password
        binding.nextButton.apply {
            setText(R.string.next)
            setOnClickListener {
                closeKeyboard()
                // The raw text is passed as it is, with no trimming, and the keyboard is closed
                // first.
                viewModel.onPasswordEntered(binding.securityPassword.securityPassword.text.toString())
            }
        }

        binding.securityPassword.securityPassword.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    closeKeyboard()
                    viewModel.onPasswordEntered(binding.securityPassword.securityPassword.text.toString())
                    true
                } else {
                    false
                }
            }
        }

        binding.passwordForgotten.setDebouncedClickAction { viewModel.onSubmitPassword() }

        binding.securityPassword.securityPasswordContainer.setEndIconOnClickListener(ClickHandler(this@PasswordInputFragment, 12))
        binding.securityPassword.securityPassword.addTextChangedListener {
            // This also fires for the programmatic setText("") calls in the observers below, so a
            // cleared field is reported to the view model as an empty string.
            viewModel.onCharInputChanged(it.toString())
        }
        // Text in the field sets the lock flag that enables the submit and lets the entered password through.
        binding.securityPassword.securityPassword.addTextChangedListener(PasswordInputTextWatcher(this@PasswordInputFragment))
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: T, binding: SecurityPasswordBinding) {
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorText ->
            binding.securityPassword.securityPasswordContainer.error = errorText
            // The next button's enabled state is also written by the isLocked observer, so
            // whichever emits last decides it.
            binding.nextButton.isEnabled = errorText.isNullOrEmpty()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { enabled ->
            binding.passwordForgotten.isEnabled = !enabled
            binding.nextButton.setLoading(enabled)
        }
        viewModel.isProcessingLiveData.observe(viewLifecycleOwner) { processing ->
            binding.securityPassword.securityPassword.isEnabled = processing
            binding.passwordForgotten.isEnabled = processing
            binding.securityPassword.securityPasswordContainer.setEndIconVisible(processing)

            if (!processing) {
                binding.securityPassword.securityPassword.setText("")
            }
        }
        viewModel.caretVisible.observe(viewLifecycleOwner) { visible ->
            binding.customToolbar.setCaretVisible(visible)
        }
        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { showPhone ->
            if (showPhone) {
                // A false value adds nothing and leaves any existing menu item in place.
                addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.LoggedInOrSecurity)
            }
        }
        // Any emitted value closes the keyboard; the value itself is ignored.
        viewModel.submitEnabledLiveData.observe(viewLifecycleOwner) { closeKeyboard() }
        viewModel.passwordVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            with(binding.securityPassword) {
                // The cursor position is saved before the transformation method is swapped and
                // restored afterwards, so toggling does not move the cursor.
                val previousPosition = securityPassword.selectionStart

                if (isVisible) {
                    securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_signup)
                    securityPassword.transformationMethod = PasswordTransformationMethod()
                } else {
                    securityPasswordContainer.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
                    securityPassword.transformationMethod = null
                }

                securityPassword.setSelection(previousPosition)
            }
        }
        viewModel.isLockedLiveData.observe(viewLifecycleOwner) { locked ->
            MobileNumberVerificationHelpers.setButtonEnabled(locked, binding.nextButton)
        }
        viewModel.focusLiveData.observe(viewLifecycleOwner) { consumable ->
            if (!consumable.consumed) {
                consumable.consumed = true
                binding.securityPassword.securityPassword.setText("")
            }
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { titleRes ->
            binding.securityTitleAndExplanation.setTitle(titleRes)
        }
        // The pending value is used as the toolbar title, not the screen title.
        viewModel.pendingLiveData.observe(viewLifecycleOwner) { toolbarTitle ->
            binding.customToolbar.setToolbarTitle(toolbarTitle)
        }
        viewModel.explanationLiveData.observe(viewLifecycleOwner) { explanation ->
            binding.securityTitleAndExplanation.setExplanation(explanation)
        }
    }
}
