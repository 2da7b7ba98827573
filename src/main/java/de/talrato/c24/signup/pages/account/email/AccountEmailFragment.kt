/*
 * Drives the sign-up step where the user enters an email address and types it again to confirm it.
 * Both bindViewModel overrides and observeViewModelData cast their arguments and forward to the
 * typed bindViewModel. That method runs the base binding, then ties the view model's LiveData and
 * its loading flow to the two inputs, the error texts, the duplicate-email dialog, the next button
 * and the tooltip banner. initUI wires the clicks, the toolbar, the focus listeners and the text
 * watchers. On every keystroke the watchers write validation results back into the view model, and
 * the observers then render them. Every cast assumes bindView produced an
 * EmailConfirmationBinding.
 */
package de.talrato.c24.signup.pages.account.email

import de.talrato.c24.base.navigation.popBackStackTo
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.EditorActionListener
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFocusListener
import de.talrato.c24.platform.delegates.hints.ClickDispatcher
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.pages.account.email.viewmodel.EmailMatchCheck
import de.talrato.c24.signup.pages.account.email.viewmodel.EmailViewModel
import de.talrato.c24.signup.pages.account.email.viewmodel.NavigateLoginCoroutine
import de.talrato.c24.signup.pages.account.email.viewmodel.PrefillNavigationCoroutine
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

public class AccountEmailFragment : SignupAccountPage<BaseViewModel, ViewBinding>(R.layout.fragment_account_email) {

    override val viewModel: EmailViewModel by viewModel()
    /**
     * Resolved on first access, not at construction; it is null if signUpPersonalDataGraph is null
     * or has no node with that id.
     */
    override val destinationFragment: NavDestination? by lazy {
        signUpPersonalDataGraph?.findNode(R.id.accountPersonalConfirmationFragment)
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SignupAccountViewModel,
        binding: ViewBinding,
    ) {
        // The casts throw ClassCastException if the base class passes any other view model or
        // binding type.
        bindViewModel(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel as EmailViewModel,
            binding = binding as EmailConfirmationBinding
        )
    }

    fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: EmailViewModel,
        binding: EmailConfirmationBinding,
    ) {
        // The base class binding is attached before the email-specific observers below.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        // Prefill only happens while the email field is blank, so a later emission never
        // overwrites typed text. Both fields get the same value, so a prefilled address already
        // matches its confirmation.
        viewModel.emailLiveData.observe(viewLifecycleOwner, ObserverFunctionWrapper { value ->
            val userEmail = value as String?
            if (binding.emailInput.text?.isBlank() == true) {
                binding.emailInput.setText(userEmail)
                binding.emailConfirmInput.setText(userEmail)
            }
            val fragmentViewModel = this@AccountEmailFragment.viewModel
            if (fragmentViewModel.editMode || fragmentViewModel.emailLiveData.value.isNullOrEmpty()) {
                (this@AccountEmailFragment.binding as EmailConfirmationBinding?)?.emailInput?.let { emailInput ->
                    emailInput.requestFocus()
                    keyboardManager.showKeyboard(this, emailInput)
                }
            } else {
                closeKeyboard()
            }
        })

        // The error is shown in the input layout; the spacing below it is only shown while the banner is shown too.
        viewModel.emailError.observe(viewLifecycleOwner, ObserverFunctionWrapper { value ->
            val errorMessage = value as String?
            binding.emailContainer.error = errorMessage
            // A null or empty message also turns off the layout's error state, so no empty error
            // row stays reserved.
            binding.emailContainer.isErrorEnabled = !errorMessage.isNullOrEmpty()
            binding.emailErrorSpacing.visibility =
                if (errorMessage.isNullOrEmpty() || viewModel.bannerState.value == null) GONE else VISIBLE
        })

        viewModel.duplicateEmailDialog.observe(viewLifecycleOwner, LiveDataFunctionObserver { value ->
            val consumedAlertDialog = value as ConsumableValue<*>
            // The value is marked consumed before the dialog is built, so a repeated delivery, for
            // example after the observer resubscribes, never shows the dialog twice.
            if (!consumedAlertDialog.consumed) {
                consumedAlertDialog.consumed = true
                val dialogData = DialogData(
                    getString(R.string.duplicate_email_dialog_title),
                    getString(R.string.duplicate_email_dialog_message),
                    negativeButton = getString(R.string.duplicate_signup_email_dialog_negative_button),
                    positiveButton = getString(R.string.duplicate_email_dialog_positive_button)
                )

                // The callback launches NavigateLoginCoroutine in viewModelScope. That scope is
                // tied to the view model rather than to this view, so the coroutine outlives a
                // destroyed view.
                showAlertDialog(dialogData, {
                    viewModel.viewModelScope.launch(block = NavigateLoginCoroutine(viewModel))
                })
            }
        })

        viewModel.confirmEmailError.observe(viewLifecycleOwner, ObserverFunctionWrapper { value ->
            binding.emailConfirmContainer.error = value as String?
        })

        viewModel.dropdownItems.observe(viewLifecycleOwner, ObserverFunctionWrapper(DropdownAdapterBinder(this, binding)))

        viewModel.isLoading.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoadingStateObserver(binding)))

        viewModel.isBusy.observe(viewLifecycleOwner, ObserverFunctionWrapper(ProgressVisibilityObserver(binding)))

        viewModel.caretVisible.observe(viewLifecycleOwner, ObserverFunctionWrapper(CaretVisibilityObserver(binding)))

        viewModel.phoneMenuVisible.observe(viewLifecycleOwner, ObserverFunctionWrapper(AddPhoneMenuObserver(this, binding)))

        viewModel.buttonText.observe(viewLifecycleOwner, ObserverFunctionWrapper { value ->
            binding.nextButton.text = value as String?
        })

        // A non-null value is used as HTML text for the tooltip, and null hides it.
        viewModel.bannerState.observe(viewLifecycleOwner, ObserverFunctionWrapper { value ->
            val tooltipText = value as String?
            if (tooltipText != null) {
                binding.ssoTooltipTextView.setHtmlText(tooltipText)
                // Animating and scrolling only when the tooltip is not yet visible keeps repeated
                // updates from re-running the transition. The scroll to the confirmation field
                // takes 500 ms.
                if (binding.ssoTooltip.visibility != VISIBLE) {
                    TransitionManager.beginDelayedTransition(binding.scrollViewContainer)
                    binding.scrollView.smoothScrollTo(
                        binding.emailConfirmContainer.left,
                        binding.emailConfirmContainer.top,
                        500
                    )
                }
                binding.ssoTooltip.visibility = VISIBLE
            } else {
                binding.ssoTooltip.visibility = GONE
            }
        })

        // The button's enabled state follows each emitted value directly. Collection runs in the
        // view lifecycle scope, so it stops when the view is destroyed.
        viewModel.loading.onEach { binding.nextButton.isEnabled = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun bindView(view: View): ViewBinding {
        // Every cast to EmailConfirmationBinding in this class depends on this return type.
        return EmailConfirmationBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        val binding = viewBinding as EmailConfirmationBinding
        binding.apply {
            // Only top and right insets are applied; the bottom is left alone.
            scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = false)
            nextButton.setOnClickListener(ClickDispatcher(this@AccountEmailFragment, binding, 7))
            emailConfirmInput.setOnEditorActionListener(EditorActionDispatcher(this@AccountEmailFragment, binding, 17))
            emailInput.setOnEditorActionListener(EditorActionListener(binding, 5))
            ssoTooltipTextView.setOnClickListener {
                with(viewModel) {
                    // The coroutine receives the view model and this fragment's
                    // navigationDelegate.
                    viewModelScope.launchSingleJob(
                        block = PrefillNavigationCoroutine(
                            this,
                            this@AccountEmailFragment.navigationDelegate
                        )
                    )
                }
            }
            dismissTooltipView.setOnClickListener(ClickHandler(binding, 16))
            customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                override fun onBackClicked() {
                    // Back behaves exactly like close.
                    onCloseClicked()
                }

                override fun onCloseClicked() {
                    // A null isBusy counts as not busy, so navigation is only blocked while it is
                    // exactly true. The keyboard is closed either way.
                    if (viewModel.isBusy.value != true) {
                        navigationDelegate.popBackStackTo()
                    }

                    closeKeyboard()
                }

                override fun onSearchClicked() {
                    // not needed
                }

                override fun onInfoCLicked() {
                    // not needed
                }
            })
            emailInput.onFocusChangeListener = EditEmailFocusListener(binding, this@AccountEmailFragment, 4)

            emailConfirmInput.onFocusChangeListener = ConfirmEmailFocusListener(binding)

            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The confirmation is rechecked only once it has text, so typing the first
                    // address doesn't flag an empty confirmation. Here s is the new email text.
                    if (emailConfirmInput.text.toString().isNotBlank()) {
                        viewModel.validateConfirmEmail(s.toString(), emailConfirmInput.text.toString())
                    }
                    // Any server or format error on the email is cleared as soon as it changes.
                    viewModel.emailError.value = null
                    val email = emailInput.text.toString()
                    val emailConfirm = emailConfirmInput.text.toString()
                    // A new coroutine starts on every keystroke with the current texts of both
                    // fields. Earlier ones are not cancelled here.
                    viewModel.viewModelScope.launch(block = EmailMatchCheck(viewModel, email, emailConfirm))
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            emailConfirmInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Unlike the email watcher, this validates on every change, even when the
                    // confirmation field is blank.
                    viewModel.validateConfirmEmail(emailInput.text.toString(), s.toString())
                    val email = emailInput.text.toString()
                    val emailConfirm = emailConfirmInput.text.toString()
                    viewModel.viewModelScope.launch(block = EmailMatchCheck(viewModel, email, emailConfirm))
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            jointAccountBanner.setOnClickListener {
                viewModel.showJointAccountSheet()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        bindViewModel(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel as EmailViewModel,
            binding = binding as EmailConfirmationBinding,
        )
    }

    override fun onKeyboardStateChanged(isKeyboardVisible: Boolean) {
        // When the keyboard hides, clearing focus from the root takes focus off the active input,
        // so its focus listener runs. With no binding nothing happens.
        if (!isKeyboardVisible) {
            (binding as EmailConfirmationBinding?)?.root?.clearFocus()
        }
    }
}
