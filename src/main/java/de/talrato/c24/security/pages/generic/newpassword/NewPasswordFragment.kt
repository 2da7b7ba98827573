/*
 * Base screen for choosing a new password and repeating it, generic over its view model type. The
 * base class's initUI and observeViewModelData hooks cast their arguments to the specific binding
 * and view model, then hand them to open overloads that subclasses may extend. initUI attaches
 * listener objects to each field, built with variant 0 for the password and 1 for the
 * confirmation. bindObservers sends each LiveData through ObserverDelegate to a small function
 * that updates one view. Hiding the keyboard clears focus, and the focus listeners then validate
 * the field that lost it.
 */
package de.talrato.c24.security.pages.generic.newpassword

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.platform.delegates.hints.ClickDispatcher
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel

abstract class NewPasswordFragment<T : NewPasswordViewModel>() : NavigationFragment<ViewBinding, T>(R.layout.fragment_new_password) {

    /**
     * String resource for the next button label, applied in initUI; subclasses override it to
     * change the text.
     */
    open val nextButtonRes: Int = R.string.next

    /**
     * Contact entry point that is passed to the toolbar's phone menu item when the view model
     * shows that menu.
     */
    open val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.AccountCreation

    /**
     * Final so the binding is always a NewSecurityPasswordBinding, which the casts in initUI and
     * observeViewModelData rely on.
     */
    final override fun bindView(view: View): NewSecurityPasswordBinding {
        return NewSecurityPasswordBinding.bind(view)
    }

    open fun initUI(binding: NewSecurityPasswordBinding) {
        binding.run {
            (this@NewPasswordFragment.binding as NewSecurityPasswordBinding?)?.password?.inputField?.apply {
                requestFocus()
                setImeOptions(EditorInfo.IME_ACTION_NEXT)
                keyboardManager.showKeyboard(this@NewPasswordFragment, this)
            }

            scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

            securityTitleAndExplanation.setExplanation(getString(R.string.account_security_password_explanation))
            confirmSecurityPasswordContainer.setHint(R.string.security_password_repeat)
            nextButton.setText(nextButtonRes)
            nextButton.setOnClickListener(ClickDispatcher(this@NewPasswordFragment, binding, 4))

            password.inputField.onFocusChangeListener = PasswordFocusListener(fragment = this@NewPasswordFragment, binding = binding, variant = 0)

            password.inputField.setOnEditorActionListener(EditorActionListener(fragment = this@NewPasswordFragment, binding = binding, variant = 0))

            // Text changes in the password field go to the empty-check watcher, and those in the
            // confirmation field go to NewPasswordTextWatcher.
            password.inputField.addTextChangedListener(
                NewPasswordEmptyCheckWatcher(binding, this@NewPasswordFragment),
            )

            confirmSecurityPassword.addTextChangedListener(
                NewPasswordTextWatcher(this@NewPasswordFragment, binding),
            )

            confirmSecurityPassword.onFocusChangeListener = PasswordFocusListener(fragment = this@NewPasswordFragment, binding = binding, variant = 1)

            confirmSecurityPassword.setOnEditorActionListener(EditorActionListener(fragment = this@NewPasswordFragment, binding = binding, variant = 1))

            confirmSecurityPasswordContainer.setEndIconOnClickListener(ClickHandler(this@NewPasswordFragment, 11))
        }
    }

    open fun bindObservers(viewLifecycleOwner: LifecycleOwner, viewModel: NewPasswordViewModel, binding: NewSecurityPasswordBinding) {
        viewModel.run {
            // The change result string becomes the title of the title-and-explanation view.
            passwordChangeResult.observe(viewLifecycleOwner, ObserverDelegate(SetTitleFunction(binding)))

            passwordError.observe(viewLifecycleOwner, ObserverDelegate(SetPasswordErrorFunction(binding)))

            confirmPasswordError.observe(
                viewLifecycleOwner,
                ObserverDelegate(SetConfirmErrorFunction(binding)),
            )

            isLoading.observe(
                viewLifecycleOwner,
                ObserverDelegate(SofortIdentStateFunction(binding)),
            )

            caretVisible.observe(
                viewLifecycleOwner,
                ObserverDelegate(CaretVisibilityFunction(binding)),
            )

            phoneMenuVisible.observe(viewLifecycleOwner, ObserverDelegate(PhoneMenuFunction(fragment = this@NewPasswordFragment, binding = binding)))

            // Each match update runs password validation again before the next button can be
            // enabled.
            passwordsMatch.observe(viewLifecycleOwner, ObserverDelegate(ButtonEnabledFunction(fragment = this@NewPasswordFragment, binding = binding)))

            passwordVisible.observe(
                viewLifecycleOwner,
                ObserverDelegate(PasswordVisibilityFunction(fragment = this@NewPasswordFragment, binding = binding)),
            )
        }
    }

    override fun initUI(binding: ViewBinding) {
        initUI(binding as NewSecurityPasswordBinding)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: ViewBinding,
    ) {
        bindObservers(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel as NewPasswordViewModel,
            binding = binding as NewSecurityPasswordBinding,
        )
    }

    /**
     * When the keyboard is hidden the root gives up focus, so the focused field loses it and its
     * PasswordFocusListener validates that field.
     */
    final override fun onKeyboardStateChanged(keyboardVisible: Boolean) {
        if (!keyboardVisible) {
            binding?.root?.clearFocus()
        }
    }
}
