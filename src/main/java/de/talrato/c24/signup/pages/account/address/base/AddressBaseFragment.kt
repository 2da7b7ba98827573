/*
 * An abstract signup page where the user enters a postal address. initUI maps each address field
 * to its text input layout, caps the input lengths, and attaches watchers, focus listeners, the
 * next button and the toolbar callback. observeViewModelData sends view model state back into the
 * form: for each emitted list of input states, it sets the visibility, error, enabled flag and
 * focus of the matching layout. States are applied only through the map, so the map has to be
 * built in initUI before any states arrive, or every state is skipped.
 */
package de.talrato.c24.signup.pages.account.address.base

import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.EditorActionListener
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFocusListener
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

abstract class AddressBaseFragment :
    SignupAccountPage<AccountAddressViewModel, AddressFormBinding>(R.layout.fragment_account_address) {

    /**
     * Starts empty and is filled only in setupViews. Country has no entry, so its input states
     * never reach a layout here.
     */
    var inputLayouts: Map<AddressField, TextInputLayout> = emptyMap()

    override val viewModel: AccountAddressViewModel by viewModel()

    /** The address view model under the name the collectors and actions take it by. */
    val addressViewModel: AccountAddressViewModel get() = viewModel

    @JvmField
    val initialized = AtomicBoolean(false)

    override fun initUI(binding: AddressFormBinding) = with(binding) {
        setupViews(this)
    }

    private fun setupViews(binding: AddressFormBinding) = with(binding) {
        // This map decides which fields get listeners, which fields receive view model states, and
        // which texts save reads.
        inputLayouts = mapOf(
            AddressField.ZipCode to zipCodeContainer,
            AddressField.City to cityContainer,
            AddressField.Street to streetInputContainer,
            AddressField.StreetNumber to streetNumberContainer,
            AddressField.AdditionalInformation to additionalInformationContainer
        )

        // The first margin flag is left at its default.
        scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        // The click goes through withBinding, so save runs as an extension on the current binding.
        nextButton.setOnClickListener { withBinding { save() } }

        // LengthFilter drops characters past the limit, whether typed or pasted: a sixth zip digit
        // is discarded, and so is the 61st character of a street or the 11th of a street number.
        zipCode.filters = arrayOf(InputFilter.LengthFilter(ZIP_CODE_LENGTH))
        street.filters = arrayOf(InputFilter.LengthFilter(STREET_LENGTH))
        streetNumber.filters = arrayOf(InputFilter.LengthFilter(STREET_NUMBER_LENGTH))

        withBinding {
            // This field is reached through its container's editText, which can be null, so both
            // calls are skipped when it is missing. Its limit is 100 characters.
            additionalInformationContainer.editText?.filters =
                arrayOf(InputFilter.LengthFilter(ADDITIONAL_INFORMATION_LENGTH))
            additionalInformationContainer.editText?.setOnEditorActionListener(
                EditorActionListener(this@AddressBaseFragment, 4)
            )
        }

        withBinding {
            // Each mapped field gets its own text watcher and focus listener, and both are built
            // with that field's map entry.
            inputLayouts.forEach { entry ->
                entry.value.editText?.addTextChangedListener(AddressFieldTextWatcher(this@AddressBaseFragment, entry))
                entry.value.editText?.onFocusChangeListener =
                    EditEmailFocusListener(this@AddressBaseFragment, entry, 3)
            }
        }

        // The keyboard opens on the zip code, which is also the only field that has hasFocus set
        // in AddressInputDefaults.
        keyboardManager.showKeyboard(this@AddressBaseFragment, zipCode)

        customToolbar.setClosingCallback(AddressToolbarListener(this@AddressBaseFragment))

        jointAccountBanner.setOnClickListener { viewModel.showJointAccountSheet() }
    }

    final override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountAddressViewModel,
        binding: AddressFormBinding
    ) = with(viewModel) {
        // The base page's observers are registered first, and the address-specific ones follow.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        caretVisible.observe(viewLifecycleOwner) { showCaret ->
            binding.customToolbar.setCaretVisible(showCaret)
        }
        // A true value adds the phone menu item. A false value removes nothing, so once the item
        // is shown it stays.
        hasContactButton.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            addressInputsFlow.collect { states ->
                states.forEach { state ->
                    val layout = inputLayouts[state.addressInputType] ?: return@forEach
                    layout.isVisible = state.visible
                    // An empty error string becomes null, which clears the error instead of
                    // showing a blank one.
                    layout.error = state.error.ifEmpty { null }
                    layout.isEnabled = state.enabled
                    // Focus is applied last, after the layout's visibility and enabled flag have
                    // been set from the same state.
                    applyFocus(layout, state)
                }
            }
        }

        // The form's texts, city and street suggestions, button text and state, and messages follow the view model.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStartedCollector(viewLifecycleOwner, this@AddressBaseFragment, viewModel, binding).collect() }

        isLoading.observe(viewLifecycleOwner, ObserverWrapper(LoadingStateApplier(binding)::apply))
    }

    /**
     * Collects every mapped field's current text, then hands the binding to CountrySubmitAction.
     */
    private fun AddressFormBinding.save() {
        val fields = inputLayouts.mapValues { (_, layout) ->
            layout.editText?.text.toString()
        }
        CountrySubmitAction(this@AddressBaseFragment)(this)
    }

    /** Moves the focus to or away from [layout] as [state] asks; see the companion's applyFocus. */
    fun applyFocus(layout: TextInputLayout, state: AddressInputState): Unit? = Companion.applyFocus(layout, state)

    final override fun bindView(view: View): AddressFormBinding = AddressFormBinding.bind(view)

    companion object {
        // Maximum character counts used by the length filters in setupViews.
        const val ZIP_CODE_LENGTH = 5
        const val ADDITIONAL_INFORMATION_LENGTH = 100
        const val STREET_LENGTH = 60
        const val STREET_NUMBER_LENGTH = 10

        /** Moves the focus to or away from [layout] as [state] asks; null when the layout has no edit text. */
        fun applyFocus(layout: TextInputLayout, state: AddressInputState): Unit? {
            // There are three cases. If the layout has focus but the state does not, the focus is
            // cleared. If the state wants focus, the layout requests it. In all other cases
            // nothing changes. The result is null only when focus is requested and the layout has
            // no edit text.
            if (layout.hasFocus() && !state.hasFocus) {
                layout.clearFocus()
            } else if (state.hasFocus) {
                layout.requestFocus()
                val editText = layout.editText ?: return null
                // Placing the cursor at the text length puts it after the last character: with
                // "1234" the caret lands at position 4.
                val position = editText.text.length
                editText.setSelection(position)
            }
            return Unit
        }
    }
}
