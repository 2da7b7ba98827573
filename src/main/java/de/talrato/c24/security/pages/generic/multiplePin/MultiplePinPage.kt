package de.talrato.c24.security.pages.generic.multiplePin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.databinding.PinCodeBinding
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel

/**
 * Represents a generic new pin page.
 * This page accepts any sub class of MultiplePinViewModel.
 */
abstract class MultiplePinPage<T : MultiplePinViewModel> : NavigationFragment<ViewBinding, T>(R.layout.fragment_multi_new_pin) {

    val entryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    /**
     * Posted so the scroll runs after layout, when view.top is known. Does nothing if the view has
     * no handler yet.
     */
    fun scrollToView(view: View) {
        // scroll once the view has been laid out
        view.handler?.post {
            (binding as PinCodeBinding?)?.scrollView?.smoothScrollTo(0, view.top)
        }
    }

    /**
     * Helper function to allow having / not having a closing X in the toolbar.
     * Returns "false" by default.
     */
    open fun showClosingButton(): Boolean = false

    /**
     * Helper to show additional title or not.
     */
    open fun getAdditionalTitleRes(): Int? = null

    /**
     * Open so subclasses can extend the setup. All listeners are wired here, once per binding.
     */
    open fun initUI(binding: PinCodeBinding) = with(binding) {
        scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        val pinCodeFieldResetListener = PinErrorResetListener(this@MultiplePinPage)
        pinCode.addTextWatcher(pinCodeFieldResetListener)

        val pinConfirmationResetListener = PinConfirmationResetListener(this@MultiplePinPage)
        pinConfirmationCode.addTextWatcher(pinConfirmationResetListener)

        pinCode.focusInput()
        keyboardManager.showKeyboard(this@MultiplePinPage, pinCode.input)

        // check if closing button should be shown or not.
        val isOptional = showClosingButton()
        customToolbar.setClosingXVisible(isOptional)

        // Reads the toolbar's state back rather than isOptional. The dialog is decided only here,
        // so a later hasBackButton change does not add or remove it.
        val closeBackPressDialog: DialogData? = if (customToolbar.isClosingXVisible == true) {
            DialogData(
                title = getString(R.string.backpress_title),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now)
            )
        } else null

        addBackPressCallback(
            dialogData = closeBackPressDialog,
            backPressCallback = MultiplePinBackPressListener(this@MultiplePinPage),
        )
        customToolbar.setClosingCallback(MultiplePinToolbarListener(this@MultiplePinPage))

        // The keyboard action on the first field only validates it. On the confirmation field it
        // submits both pins.
        pinCode.setOnEditorActionListener(PinEditorActionListener(this@MultiplePinPage, 0))
        pinConfirmationCode.setOnEditorActionListener(PinEditorActionListener(this@MultiplePinPage, 1))

        pinCode.setOnPinEnteredListener(PinCompleteListener(this@MultiplePinPage))
        pinConfirmationCode.setOnPinEnteredListener(PinConfirmationCompleteListener(this@MultiplePinPage))
    }

    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: PinCodeBinding,
    ): Unit = with(viewModel) {
        pinFieldsCleared.observe(viewLifecycleOwner) { binding.toolbarTitle.text = it }
        secondPinFocused.observe(viewLifecycleOwner) { binding.title.text = it }
        firstPinFocused.observe(viewLifecycleOwner) { binding.explanation.text = it }
        // The error is set first, then the field is scrolled into view so the message is visible.
        pinError.observe(viewLifecycleOwner) { error ->
            binding.pinCode.setError(error)
            scrollToView(binding.pinCode)
        }
        pinConfirmationError.observe(viewLifecycleOwner) { error ->
            binding.pinConfirmationCode.setError(error)
            scrollToView(binding.pinConfirmationCode)
        }
        contactSheetAvailable.observe(viewLifecycleOwner) { isAvailable ->
            binding.create.isEnabled = isAvailable
        }
        // Overrides the visibility set from showClosingButton() in initUI.
        hasBackButton.observe(viewLifecycleOwner) { hasButton ->
            binding.customToolbar.setClosingXVisible(hasButton)
        }
        // Without a contact button, the popup menu is reset with null.
        hasContactButton.observe(viewLifecycleOwner) { hasButton ->
            if (hasButton) {
                binding.customToolbar.initPhoneMenu(entryPoint)
            } else {
                binding.customToolbar.initPopUpMenu(null)
            }
        }
    }

    /**
     * Hands both entered pins to the view model and scrolls to the confirmation field.
     * */
    fun onSubmitClicked(): PinCodeBinding? = (binding as PinCodeBinding?)?.apply {
        (viewModel as MultiplePinViewModel).submitPins(
            pinCode = pinCode.editableText,
            pinConfirmationCode = pinConfirmationCode.editableText,
        ).let {
            // Runs whatever submitPins returns, because let ignores the result.
            scrollToView(pinConfirmationCode)
        }
    }

    /**
     * Validates the first pin and moves the focus to the confirmation field
     * when it is valid, otherwise scrolls to the first pin.
     * */
    fun onFirstPinEntered(): PinCodeBinding? = (binding as PinCodeBinding?)?.apply {
        (viewModel as MultiplePinViewModel).apply {
            // When false, the view model has already posted pinError, so only the scroll is needed
            // here.
            if (onFirstPinFilled(pinCode.editableText)) {
                pinConfirmationCode.focusInput()
            } else {
                scrollToView(pinCode)
            }
        }
    }

    /**
     * Final so every cast to PinCodeBinding in this class stays valid.
     */
    final override fun bindView(view: View): ViewBinding = PinCodeBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        initUI(binding as PinCodeBinding)
    }

    /**
     * T is not checked at runtime. The cast only holds if the page's view model really is a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: ViewBinding,
    ) {
        bindViewModel(
            viewLifecycleOwner,
            viewModel as T,
            binding as PinCodeBinding,
        )
    }

    /**
     * Final so the focus-clearing cannot be dropped by a subclass.
     */
    final override fun onKeyboardStateChanged(isVisible: Boolean) {
        // if the user closes the keyboard, the view should not keep the focus
        if (!isVisible) {
            (binding as PinCodeBinding?)?.root?.clearFocus()
        }
    }

    final override fun showSnackbar(
        error: String,
        messageRes: Int,
        isError: Boolean,
        type: Int,
    ) {
        // After any snackbar, the first pin is emptied so the user starts over.
        super.showSnackbar(error, messageRes, isError, type)
        (binding as PinCodeBinding?)?.pinCode?.setText(null)
    }

    /** Adds the contact phone item for [entryPoint] to the toolbar menu. */
    private fun C24ToolbarView.initPhoneMenu(entryPoint: ContactBottomSheetEntryPoint) = addPhoneMenuItem(entryPoint)

    /** Replaces the toolbar menu with [menuRes]; null leaves it empty. */
    private fun C24ToolbarView.initPopUpMenu(menuRes: Int?) {
        menu.clear()
        menuRes?.let { inflateMenu(it) }
    }
}
