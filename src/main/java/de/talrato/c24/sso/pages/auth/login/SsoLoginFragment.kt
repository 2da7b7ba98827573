/*
 * Runs the SSO sign-in screen: it binds the layout, wires the buttons and the password keyboard's
 * done key to action objects started through the view model's launchSingleJob, and copies view
 * model live data back onto the views. Login id and password travel outward as strings read from
 * the text fields at the moment of each tap, while state comes back through the observers
 * registered in observeViewModelData. A back press opens a confirmation dialog whose callback
 * starts the cancel action. Both initUI and observeViewModelData cast the generic binding to
 * SsoLoginBinding, so they depend on bindView returning that type.
 */
package de.talrato.c24.sso.pages.auth.login

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.sso.databinding.SsoLoginBinding
import de.talrato.c24.sso.pages.auth.login.viewmodel.CancelSsoConfigurationAction
import de.talrato.c24.sso.pages.auth.login.viewmodel.ConnectToSsoAction
import de.talrato.c24.sso.pages.auth.login.viewmodel.NavigateToSsoWebViewAction
import de.talrato.c24.sso.pages.auth.login.viewmodel.OpenForgotPasswordAction
import de.talrato.c24.sso.pages.auth.login.viewmodel.SsoLoginViewModel
import de.talrato.c24.sso.pages.auth.login.viewmodel.ToggleLoginTypeAction
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SsoLoginFragment : BasePageFragment<SsoLoginViewModel, ViewBinding>(R.layout.fragment_sso_login) {
    override val viewModel: SsoLoginViewModel by viewModel()

    /**
     * The concrete SsoLoginBinding is returned typed as ViewBinding, and initUI and
     * observeViewModelData cast it back, so returning any other binding type here would make those
     * casts throw ClassCastException.
     */
    override fun bindView(view: View): ViewBinding = SsoLoginBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as SsoLoginBinding

        val toolbarTitle = getString(R.string.sso_account_configuration_title)
        binding.customToolbar.run {
            setToolbarTitle(toolbarTitle)
            setClosingCallback(SsoLoginToolbarListener(this@SsoLoginFragment))
        }

        // A back press does not leave the screen directly but opens the confirmation dialog.
        addBackPressCallback {
            showBackPressDialog()
        }

        // Both fields are read at tap time, so the action gets exactly what is typed then; every
        // action in this fragment receives null as its last argument.
        binding.connectButton.setOnClickListener {
            val loginId = binding.authenticationInput.text.toString()
            val password = binding.securityPassword.text.toString()
            with(viewModel) {
                viewModelScope.launchSingleJob(block = ConnectToSsoAction(viewModel, password, loginId, null))
            }
        }

        // The keyboard's done key starts the same connect action as the button; returning true
        // consumes the event, while any other action id returns false so default handling
        // continues.
        binding.securityPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val loginId = binding.authenticationInput.text.toString()
                val password = binding.securityPassword.text.toString()
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = ConnectToSsoAction(viewModel, password, loginId, null))
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.createAccountButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = NavigateToSsoWebViewAction(viewModel, null))
            }
        }

        // The currently typed id is passed along with the toggle request.
        binding.toggleLoginType.setOnClickListener {
            val currentLoginId = binding.authenticationInput.text.toString()
            with(viewModel) {
                viewModelScope.launchSingleJob(block = ToggleLoginTypeAction(viewModel, currentLoginId, null))
            }
        }

        binding.passwordForgotten.setOnClickListener {
            // The context is taken when the link is tapped; requireContext throws
            // IllegalStateException if the fragment is not attached at that moment.
            val context = requireContext()
            with(viewModel) {
                viewModelScope.launchSingleJob(block = OpenForgotPasswordAction(viewModel, context, null))
            }
        }

        binding.securityPasswordParent.hint = getString(R.string.sso_login_check24_password)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SsoLoginViewModel,
        binding: ViewBinding
    ) {
        binding as SsoLoginBinding

        viewModel.loginTypeLiveData.observe(viewLifecycleOwner) { loginType ->
            when (loginType) {
                SsoLoginType.PhoneNumber -> {
                    binding.toggleLoginType.text =
                        getString(R.string.sso_account_configuration_email_login)
                    binding.authenticationInputParent.hint =
                        getString(R.string.sso_account_configuration_phone_number_label)
                    binding.authenticationInput.inputType = InputType.TYPE_CLASS_PHONE
                }

                else -> {
                    binding.toggleLoginType.text =
                        getString(R.string.sso_account_configuration_phone_number_login)
                    binding.authenticationInputParent.hint =
                        getString(R.string.sso_account_configuration_email_label)
                    binding.authenticationInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
        }

        viewModel.loginIdLiveData.observe(viewLifecycleOwner) { emailOrPhone ->
            binding.authenticationInput.run {
                setText(emailOrPhone)
                // After the text is replaced, the cursor moves to its end; for example "abc" puts
                // it at index 3, which is always a valid position.
                setSelection(emailOrPhone.length)
            }
        }

        // The emitted value is set as the error on the password field's parent.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { password ->
            binding.securityPasswordParent.error = password
        }

        // The emitted value is set as the error on the login id field's parent.
        viewModel.validationErrorLiveData.observe(viewLifecycleOwner) { emailOrPhone ->
            binding.authenticationInputParent.error = emailOrPhone
        }

        // A true value disables the forgot-password link, the create-account button and both
        // inputs, and passes true to the connect button's setLoading; false re-enables them.
        viewModel.prefilledLoginData.observe(viewLifecycleOwner) { isLoading ->
            binding.run {
                passwordForgotten.isEnabled = !isLoading
                createAccountButton.isEnabled = !isLoading
                authenticationInput.isEnabled = !isLoading
                securityPassword.isEnabled = !isLoading
                connectButton.setLoading(isLoading)
            }
        }

        viewModel.cashbackSuccessLiveData.observe(viewLifecycleOwner) { cashbackAmount ->
            // The message is shown only once per event
            if (!cashbackAmount.consumed) {
                // The event is marked consumed before the toast is shown, so if the same event
                // object is delivered again, for example when the observer is registered anew, no
                // second toast appears.
                cashbackAmount.consumed = true
                val messageRes: Int = cashbackAmount.value
                val context = requireContext()
                val message = getString(messageRes)
                ImageToast(context, message, yOffset = 64).playAnimationAndShow()
            }
        }
        // The loading overlay is visible exactly while the emitted value is true.
        viewModel.accountNameLiveData.observe(viewLifecycleOwner) { isLoadingPasswordData ->
            binding.loadingOverlay.isVisible = isLoadingPasswordData
        }
    }

    /**
     * Builds a dialog with "yes" as the positive button and "not now" as the negative one; the
     * lambda passed to openBackPressDialog starts the cancel action, and when that lambda runs is
     * up to openBackPressDialog.
     */
    fun showBackPressDialog() {
        val title = getString(R.string.backpress_cancel_title)
        val message = getString(R.string.backpress_cancel_message)
        val negativeText = getString(R.string.not_now)
        val positiveText = getString(R.string.yes)
        val data =
            DialogData(title, message, positiveButton = positiveText, negativeButton = negativeText)

        openBackPressDialog(data) {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = CancelSsoConfigurationAction(viewModel, null))
            }
        }
    }
}
