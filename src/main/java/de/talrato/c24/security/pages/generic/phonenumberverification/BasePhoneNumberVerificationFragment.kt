/*
 * Builds the phone-number verification screen on a fixed layout; subclasses choose the view model
 * type `T` and may override the toolbar, the UI setup and the bindings. `bindView` creates a
 * `SecurityVerificationCodeBinding`, so the later casts of the generic `ViewBinding` to that type
 * hold. `initUI` sets up the insets, the toolbar, the title and the input listeners.
 * `bindViewModel` attaches one handler object to each view model stream, scoped to the view
 * lifecycle. Handlers that need the fragment receive it through `page`.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BasePhoneNumberVerificationFragment<T : PhoneNumberVerificationViewModel> :
    NavigationFragment<ViewBinding, T>(R.layout.fragment_phone_number_verification) {
    /**
     * Overrides the inherited flag with false; it is a `var`, so a subclass can change it.
     */
    override var closeKeyboardOnDestroy: Boolean = false
    /**
     * Defaults to `AccountCreation`; it is open so a subclass can supply another entry point.
     */
    open val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.AccountCreation
    /**
     * Read by `setupToolbar`, so an override takes effect when the toolbar is built.
     */
    open fun isClosingXVisible(): Boolean = false

    /** This page as the split-out handlers take it; T is erased, so the cast always holds. */
    @Suppress("UNCHECKED_CAST")
    val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
        get() = this as BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>

    /**
     * Final, so every subclass gets this binding type, which the casts in `observeViewModelData`,
     * `initUI` and `onKeyboardStateChanged` rely on.
     */
    final override fun bindView(view: View): ViewBinding {
        return SecurityVerificationCodeBinding.bind(view)
    }

    /**
     * Narrows the generic arguments to the concrete types and forwards them to the overridable
     * `bindViewModel`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: T,
        viewBinding: ViewBinding,
    ) {
        bindViewModel(
            owner,
            viewModel as T,
            viewBinding as SecurityVerificationCodeBinding,
        )
    }

    /**
     * Dispatches to the typed overload below, so subclasses override that one instead of casting
     * the binding themselves.
     */
    override fun initUI(viewBinding: ViewBinding) {
        initUI(viewBinding as SecurityVerificationCodeBinding)
    }

    open fun initUI(binding: SecurityVerificationCodeBinding) {
        binding.scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
        setupToolbar(binding)
        val title = getString(R.string.sign_up_phone_number_verification_title)
        binding.securityTitleAndExplanation.apply {
            setTitle(title)
            // `isInvisible` keeps the view's layout space, so the views below do not shift when
            // the explanation appears later.
            explanationView.isInvisible = true
        }
        binding.resendButton.setOnClickListener { viewModel.onCodeSent() }
        // The PIN listeners, the text watcher and the help link handler receive `page` rather than
        // `this`, so they are typed against the base view model.
        binding.verificationCode.setOnPinEnteredListener(PinChangedListener(page))
        binding.verificationCode.addTextWatcher(
            listener = PinInputChangedHandler(page),
        )
        binding.smsHelpLink.setDebouncedClickAction {
            OnHelpLinkClick(page)(it)
        }
    }

    open fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        binding.customToolbar.apply {
            setClosingXVisible(isClosingXVisible())
            val backPressData = DialogData(
                message = getString(R.string.backpress_title),
                negativeButton = getString(R.string.not_now),
                positiveButton = getString(R.string.yes),
            )
            // If the hosting activity is not an `AppNavigator`, the safe cast makes this callback
            // do nothing.
            addBackPressCallback(dialogData = backPressData) {
                (activity as? AppNavigator)?.popBackStackTo()
            }
            setClosingCallback(PhoneNumberVerificationToolbarListener(page))
        }
    }

    /**
     * Each LiveData observer is bound to `viewLifecycleOwner`, so it is removed when the view is
     * destroyed. A recreated view gets fresh handlers for its new binding.
     */
    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: SecurityVerificationCodeBinding,
    ) {
        viewModel.errorState.observe(
            viewLifecycleOwner,
            ExplanationHtmlHandler(binding)::invoke,
        )
        viewModel.blockedState.observe(
            viewLifecycleOwner,
            PinInputTextHandler(binding)::invoke,
        )
        viewModel.phoneNumberState.observe(
            viewLifecycleOwner,
            ResendButtonVisibilityHandler(binding, viewModel)::invoke,
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            StartResendCountdown(viewModel)::invoke,
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            PinErrorHandler(binding)::invoke,
        )
        viewModel.resendSuccessMessage.observe(
            viewLifecycleOwner,
            ResendExplanationHandler(binding, viewModel)::invoke,
        )
        viewModel.dialogState.observe(
            viewLifecycleOwner,
            AlertEventHandler(page)::invoke,
        )
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            ProgressVisibilityHandler(page, binding)::invoke,
        )
        viewModel.canResend.observe(
            viewLifecycleOwner,
            InputEnabledHandler(page, binding)::invoke,
        )
        viewModel.timerText.observe(
            viewLifecycleOwner,
            ShowKeyboardOnEvent(page)::invoke,
        )
        viewModel.caretVisible.observe(
            viewLifecycleOwner,
            CaretVisibilityHandler(binding)::invoke,
        )
        viewModel.phoneMenuVisible.observe(
            viewLifecycleOwner,
            AddPhoneMenuItemHandler(page, binding)::invoke,
        )
        viewModel.timerStateLive.observe(
            viewLifecycleOwner,
            ClearPinInputOnEvent(binding)::invoke,
        )
        // Collected in the view lifecycle scope, so collection stops with the view. The help link
        // is hidden whenever the flow emits `true`.
        viewModel.loadingStateFlow.onEach { loading ->
            binding.smsHelpLink.isVisible = !loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The binding is cast as nullable, so a keyboard change that arrives without a binding does
     * nothing instead of throwing.
     */
    final override fun onKeyboardStateChanged(keyboardVisible: Boolean) {
        if (!keyboardVisible) (binding as SecurityVerificationCodeBinding?)?.root?.clearFocus()
    }
}
