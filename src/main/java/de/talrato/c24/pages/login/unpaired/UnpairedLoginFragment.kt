/*
 * Login screen for an unpaired device, where the user enters a phone number and PIN. initUI wires
 * buttons, the PIN field and keyboard animation to UnpairedLoginViewModel, and
 * observeViewModelData maps its LiveData to view state, dialogs, toasts and an app reset. Back
 * press and the back button both launch PopBackStackCoroutine through launchSingleJob, so both
 * paths behave alike. The dialog field keeps the latest PIN error dialog so onDestroyView can
 * dismiss it.
 */
package de.talrato.c24.pages.login.unpaired

import android.app.Dialog
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.keyboard.KeyboardAnimationHelper
import de.talrato.c24.commonui.helper.LazyValues
import de.talrato.c24.databinding.PhoneLoginBinding
import de.talrato.c24.pages.login.unpaired.viewmodel.ChangeNumberClickCoroutine
import de.talrato.c24.pages.login.unpaired.viewmodel.PopBackStackCoroutine
import de.talrato.c24.pages.login.unpaired.viewmodel.UnpairedLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedLoginFragment : NavigationFragment<ViewBinding, BaseViewModel>(R.layout.fragment_login_unpaired) {

    /**
     * Koin supplies the view model; later casts of BaseViewModel to UnpairedLoginViewModel depend
     * on it being this type.
     */
    override val viewModel: UnpairedLoginViewModel by viewModel()

    /**
     * Overwritten by each new PIN error dialog, so only the latest one is dismissed in
     * onDestroyView.
     */
    private var dialog: Dialog? = null

    override val hasLightStatusBar: Boolean
        get() = false

    override val hasLightNavigationBar: Boolean
        get() = false

    override fun bindView(view: View): ViewBinding {
        return PhoneLoginBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        // Safe only because bindView always returns a PhoneLoginBinding.
        with(binding as PhoneLoginBinding) {
            // Create back press behaviour.
            addBackPressCallback {
                viewModel.launchSingleJob(viewModel.viewModelScope, null, PopBackStackCoroutine(viewModel))
            }
            // Setup login button
            loginButton.apply {
                setOnClickListener {
                    // The keyboard is hidden before the check, and the raw text of both fields is
                    // passed untrimmed.
                    keyboardManager.hideKeyboard(this@UnpairedLoginFragment, requireActivity())
                    viewModel.startLoginCheck(
                        phoneNumberInput.text.toString(),
                        pinNumberInput.text.toString()
                    )
                }
            }
            // Initialize the pin field
            pinNumberEditText.setEndIconOnClickListener {
                // The eye icon flips loadingState; the loadingState observer then switches PIN
                // masking. A null value stays null.
                viewModel.loadingState.value = viewModel.loadingState.value?.not()
            }
            pinNumberInput.apply {
                setOnEditorActionListener(EditorActionDispatcher(this@UnpairedLoginFragment, binding, 3))
                // The cast throws if the lazy value is not an InputFilter array.
                filters = LazyValues.lazyValue.value as Array<InputFilter>
                // Pin input is numeric only
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Setup the back button
            backButton.apply {
                setOnClickListener {
                    viewModel.launchSingleJob(viewModel.viewModelScope, null, PopBackStackCoroutine(viewModel))
                }
            }
            // Setup forgotten pin button
            pinForgotten.apply {
                setOnClickListener {
                    // The reset screen receives whatever phone number is currently typed.
                    viewModel.navigationDelegate.navigateToUnpairedPinReset(
                        phoneNumber = phoneNumberInput.text.toString()
                    )
                }
            }
            //Setup change number button
            changePhoneNumber.apply {
                setOnClickListener {
                    viewModel.launchSingleJob(viewModel.viewModelScope, null, ChangeNumberClickCoroutine(viewModel))
                }
            }
            // Setup the logo long click
            c24logo.apply {
                setOnLongClickListener(
                    LogoLongClickListener(this@UnpairedLoginFragment)
                )
            }

            (this@UnpairedLoginFragment.binding as PhoneLoginBinding?)?.apply {
                // Reads the fragment's nullable binding property rather than the parameter, so the
                // animation setup is skipped when that binding is null.
                KeyboardAnimationHelper.animateViews(
                    rootView = innerContainer,
                    views = listOf(
                        phoneNumberEditText,
                        pinNumberEditText,
                        pinForgotten,
                        changePhoneNumber,
                        loginButton,
                        c24logo,
                    ),
                    clipGroups = listOf(innerContainer)
                )
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        with(viewModel as UnpairedLoginViewModel) {
            with(binding as PhoneLoginBinding) {
                // While loading, both fields are disabled and the button shows its spinner.
                isLoading.observe(viewLifecycleOwner) {
                    phoneNumberEditText.isEnabled = !it
                    pinNumberEditText.isEnabled = !it
                    if (it) loginButton.startLoading() else loginButton.stopLoading()
                }
                // The consumed flag lets each event show only once, even when LiveData redelivers
                // it on re-observation. A value that is not DialogData is still marked consumed
                // and shows nothing.
                pendingEvent.observe(viewLifecycleOwner) { event ->
                    if (event.consumed.not()) {
                        event.consumed = true
                        showAlertDialog(event.value as? DialogData ?: return@observe, {
                            // The extra button action sends a crash report and confirms it with a
                            // toast.
                            crashUtils.sendReport()
                            Toast.makeText(
                                this@UnpairedLoginFragment.context,
                                R.string.onboarding_sentry_report_sent,
                                Toast.LENGTH_LONG
                            ).show()
                        })
                    }
                }
                dialogEvent.observe(viewLifecycleOwner) {
                    if (it.consumed.not()) {
                        it.consumed = true
                        showAlertDialog(it.value)
                    }
                }
                // Null means there is no pin error. Closing the dialog sets the value back to
                // null, so it is not shown again.
                pinErrorLiveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // Dismissing sets the value back to null, so a redelivered value shows no
                        // dialog again.
                        dialog = MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(R.string.login_error_dialog_header))
                            .setMessage(it)
                            .setNegativeButton(android.R.string.ok, null)
                            .setOnDismissListener { pinErrorLiveData.value = null }
                            .show()

                        //display error messages on text fields
                        phoneNumberEditText.error = " "
                        // A blank error string puts both fields into their error style without
                        // visible text; the watchers added below react to later edits.
                        pinNumberEditText.error = " "
                        phoneNumberInput.addTextChangedListener(FirstFieldErrorWatcher(this@UnpairedLoginFragment, binding))
                        pinNumberInput.addTextChangedListener(SecondFieldErrorWatcher(this@UnpairedLoginFragment, binding))
                        // The PIN is cleared after each error.
                        pinNumberInput.setText("")
                    }
                }
                // false masks the PIN and shows the open eye; true shows plain text with the
                // slashed eye.
                loadingState.observe(viewLifecycleOwner) {
                    (this@UnpairedLoginFragment.binding as PhoneLoginBinding?)?.let { binding ->
                        if (it.not()) {
                            binding.pinNumberEditText.setEndIconDrawable(R.drawable.ic_eye_signup)
                            binding.pinNumberInput.transformationMethod = PasswordTransformationMethod()
                        } else {
                            binding.pinNumberEditText.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
                            binding.pinNumberInput.transformationMethod = null
                        }

                        //jump to end after changed to show text, this in order to make sure the cursor is at end
                        binding.pinNumberInput.setSelection(binding.pinNumberInput.length())
                    }
                }
                usernameLiveData.observe(viewLifecycleOwner) {
                    phoneNumberInput.setText(it)
                }
                // Unlike the other events, consumed is set without being checked first, so a
                // redelivered value runs again. The value must be a Boolean: true adds a "Sandbox"
                // toast, and the app is reset in either case.
                pinResultEvent.observe(viewLifecycleOwner) {
                    it.consumed = true
                    if (it.value as Boolean) Toast.makeText(requireContext(), "Sandbox", Toast.LENGTH_LONG)
                        .show()
                    this@UnpairedLoginFragment.navigationDelegate.resetApp(null, null, null, null)
                }
            }

        }
    }

    /**
     * Codes other than 427 and 418 are passed to the base implementation with all arguments
     * unchanged.
     */
    override fun showSnackbar(error: String, code: Int, protectFragmentFlow: Boolean, duration: Int) {
        if (code == 427 || code == 418){
            //do nothing, these codes get no snackbar
        } else {
            //show other error msg
            super.showSnackbar(error, code, protectFragmentFlow, duration)
        }
    }

    override fun onDestroyView() {
        (binding as PhoneLoginBinding?)?.let { (handleKeyboardC24VMAction(it.phoneNumberInput, show = false)) }
        super.onDestroyView()
        // Closes a PIN error dialog left open, so it does not outlive the view.
        dialog?.dismiss()
    }
}
