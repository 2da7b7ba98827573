/*
 * An abstract fragment runs a phone-number form with a country-prefix dropdown and a number field,
 * and both the Next button and the keyboard's Done action send the selected prefix (or "+49") and
 * the typed text to the view model. initUI wires the toolbar, focus and input listeners, and
 * onResume rebuilds the dropdown adapter each time from the view model's current prefix options
 * and selected prefix. observeViewModelData gives each LiveData its own observer object, several
 * of which take `page`. showPhoneErrors reads phoneErrorMessage and prefixErrorVisible and pushes
 * them into the error text, the input containers and an alert dialog. The adapter field is shared
 * by onResume and the dropdown click listener.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding as FragmentPhoneNumberInputBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

abstract class PhoneNumberInputFragment<T : PhoneNumberInputViewModel> :
    NavigationFragment<FragmentPhoneNumberInputBinding, T>(
        id = R.layout.fragment_phone_number_input,
    ) {
    open val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.AccountCreation

    /**
     * Stays null until onResume creates it, and each resume replaces it; the dropdown click
     * listener reads items from it by position.
     */
    var areaIndicatorAdapter: ArrayAdapter<String>? = null

    /**
     * Defaults to false; setupToolbar passes the value to the toolbar, so a subclass overrides it
     * to show the close X.
     */
    open val isClosingXVisible: Boolean
        get() = false

    override var closeKeyboardOnDestroy: Boolean = false

    /** This page as the split-out observers and actions take it; T is erased, so the cast always holds. */
    @Suppress("UNCHECKED_CAST")
    val page: PhoneNumberInputFragment<PhoneNumberInputViewModel>
        get() = this as PhoneNumberInputFragment<PhoneNumberInputViewModel>

    /**
     * Open so subclasses can change the toolbar; back press and the close X each get an action
     * object built from page.
     */
    open fun FragmentPhoneNumberInputBinding.setupToolbar() {
        customToolbar.setClosingXVisible(isClosingXVisible)
        addBackPressCallback(backPressCallback = NavigateBackAction(page))

        customToolbar.setClosingCallback(PhoneNumberToolbarListener(page))
    }

    override fun initUI(binding: FragmentPhoneNumberInputBinding) {
        binding.scrollView.applyInsetMargins(applyBottomMargin = true, applyTopMargin = true, applyRightMargin = true)
        binding.setupToolbar()
        binding.focusPhoneInput()

        // Uses the fragment's binding property rather than the parameter, so if that is still null
        // here, the Done, text-change and dropdown listeners are not attached.
        this.binding?.apply {
            val interactionListener =
                TextView.OnEditorActionListener { _, actionCode, _ ->
                    if (actionCode == EditorInfo.IME_ACTION_DONE) {
                        viewModel.onPhoneNumberChanged(viewModel.selectedPrefix.value ?: "+49", phoneNumberInput.text)
                    }
                    false
                }

            phoneNumberInput.apply {
                setOnEditorActionListener(interactionListener)
                addTextChangedListener(
                    PhoneNumberTextWatcher(this@PhoneNumberInputFragment),
                )
            }

            // The position indexes areaIndicatorAdapter, so the list the dropdown shows has to be
            // the one that adapter holds.
            dropDownSelectorAutoComplete.setOnItemClickListener { _, _, position, _ ->
                viewModel.selectPrefix(areaIndicatorAdapter?.getItem(position) as String)
            }
        }

        binding.nextButton.apply {
            setText(R.string.next)
            // Same path as the Done action, but it reads the text through the binding parameter.
            setOnClickListener {
                viewModel.onPhoneNumberChanged(viewModel.selectedPrefix.value ?: "+49", binding.phoneNumberInput.text)
            }
        }
    }

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    fun FragmentPhoneNumberInputBinding.focusPhoneInput() {
        phoneNumberInput.requestFocus()
        // Place the cursor at the end of the current text
        phoneNumberInput.setSelection(phoneNumberInput.text?.length ?: 0)
        keyboardManager.handleFragmentShown(requireParentFragment(), phoneNumberInput)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed;
     * some observers get the binding and others get page.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: FragmentPhoneNumberInputBinding,
    ) {
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner, Observer(LoadingStateObserver(binding)))
        viewModel.prefixErrorVisible.observe(viewLifecycleOwner, Observer(ReapplyStateObserver(page)))
        viewModel.prefixOptions.observe(viewLifecycleOwner, Observer(SuggestionsObserver(page)))
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(PhoneTextObserver(binding)))
        viewModel.phoneErrorMessage.observe(viewLifecycleOwner, Observer(PhoneErrorObserver(page)))
        viewModel.hasBackButton.observe(viewLifecycleOwner, Observer(CaretVisibilityObserver(binding)))
        viewModel.hasContactButton.observe(viewLifecycleOwner, Observer(ToolbarMenuObserver(page, binding)))
        viewModel.prefixVisible.observe(viewLifecycleOwner, Observer(MobileVerificationObserver(binding)))
    }

    /**
     * Final, so every subclass binds the same layout class.
     */
    final override fun bindView(view: View): FragmentPhoneNumberInputBinding = FragmentPhoneNumberInputBinding.bind(view)

    /**
     * Runs on every resume: a new adapter replaces the previous one and is filled from the current
     * prefixOptions, and the dropdown text is reset to the selected prefix.
     */
    override fun onResume() {
        super.onResume()

        binding?.apply {
            areaIndicatorAdapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.phone_number_area_indicator_item,
                    ArrayList<String>(),
                )

            areaIndicatorAdapter?.setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)

            // If prefixOptions has no value yet, the adapter starts empty.
            viewModel.prefixOptions.value?.let {
                areaIndicatorAdapter?.clear()
                areaIndicatorAdapter?.addAll(it)
            }

            dropDownSelectorAutoComplete.setAdapter(
                areaIndicatorAdapter,
            )

            dropdownSelectorInput.hint = getString(R.string.sign_up_phone_number_prefix_selector_hint)

            // An empty listener replaces any focus listener set on the dropdown before.
            dropDownSelectorAutoComplete.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ ->
                }

            // Passing false sets the text without filtering, so the suggestion list does not open.
            dropDownSelectorAutoComplete.setText(viewModel.selectedPrefix.value ?: "+49", false)

            // The width is the pixel width of that sample string in the field's current paint, so
            // it scales with the text size.
            dropDownSelectorAutoComplete.setWidth(
                dropDownSelectorAutoComplete.paint.measureText("00000+9980000").toInt(),
            )
        }
    }

    companion object {
        /**
         * Extension on the page so the split-out observers and actions can call it; it does
         * nothing while the view is unbound.
         */
        fun <T : PhoneNumberInputViewModel> PhoneNumberInputFragment<T>.showPhoneErrors() {
            val binding = binding
            if (binding != null) {
                // The Next button is disabled on every call, whatever the error state.
                binding.nextButton.isEnabled = false
                val errorText =
                    binding.errorText.apply {
                        // The old error is cleared and hidden first, so only the current message
                        // can show.
                        text = ""
                        isVisible = false
                    }
                val message = viewModel.phoneErrorMessage.value
                binding.phoneNumberContainer.apply {
                    if (message != null) {
                        errorText.text = message
                        errorText.isVisible = true
                        // A single space puts the container into its error state while the message
                        // itself shows in errorText.
                        error = " "
                    } else {
                        error = null
                    }
                }

                // With no value, the prefix field is left as it is; true shows the dialog and
                // marks the field, and false clears its error.
                viewModel.prefixErrorVisible.value?.let {
                    binding.dropdownSelectorInput.apply {
                        if (it) {
                            showAlertDialog(
                                dialogData =
                                    DialogData(
                                        title = getString(R.string.sign_up_phone_prefix_error_title),
                                        message =
                                            getString(
                                                R.string.sign_up_phone_prefix_error_content,
                                            ),
                                        positiveButton = getString(R.string.dialog_ok),
                                    ),
                                onPositive = ErrorTextShowAction(binding, page),
                            )
                            error = " "
                        } else {
                            error = null
                        }
                    }
                }
            }
        }
    }
}
