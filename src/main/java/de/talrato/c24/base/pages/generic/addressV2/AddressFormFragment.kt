/*
 * Base fragment for an address entry form. It binds the standard address layout, caps field
 * lengths, attaches text watchers to every input and connects the address view model's live data
 * to observers that update the views. Typing flows through AddressTextWatcher2 into the view
 * model, and the results come back through the observers registered in bindViewModel. sharedViews
 * is created in initUI and read by the watchers, the observers and selectZipCode, so initUI must
 * run before any of them fire. The companion's selectZipCode locks the city field to a single
 * suggestion and hands that value to the view model.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.AutoCompleteAdapter
import de.talrato.c24.base.databinding.StandardAddressBinding
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonUiCompose.components.buttons.setLayoutText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * This fragment provides fields for an address with various validation states
 * This fragment also takes care of the toolbar
 */
abstract class AddressFormFragment<T : AddressViewModel> :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_address_edit_form) {

    /**
     * Assigned in initUI; being lateinit, it throws if a watcher or observer reads it before then.
     */
    lateinit var sharedViews: AddressFormViews

    final override fun bindView(view: View): ViewBinding = StandardAddressBinding.bind(view)

    override var closeKeyboardOnDestroy = false

    open fun initUI(binding: StandardAddressBinding) {

        sharedViews = AddressFormViews(binding)

        // Length caps: postal code 5 characters, street 60, house number 10; the filter cuts off
        // anything typed beyond the cap.
        binding.zipCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        binding.street.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(60))
        binding.streetNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        (this.binding as StandardAddressBinding?)?.additionalInformation?.apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            // Pressing the keyboard's editor action on the additional information field confirms
            // the form instead of moving focus.
            setOnEditorActionListener { _, _, _ ->
                (viewModel as AddressViewModel).onConfirm()
                /* Consume event */
                true
            }
        }

        // All five input layouts get a watcher that revalidates the whole address on every change.
        sharedViews.inputLayouts.forEach { layout ->
            layout.editText?.addTextChangedListener(AddressTextWatcher2(this@AddressFormFragment))
        }

        // TextView calls watchers in the order they were added, so for each change
        // PreviousTextWatcher runs before AddressTextWatcher, and both share the reference below.
        binding.zipCode.apply {

            // shared between both watchers, holds the zip code text before the last change
            val previousText = Ref.ObjectRef<String>()

            // Starts empty so the first read of the reference finds a string rather than null.
            previousText.element = ""

            addTextChangedListener(PreviousTextWatcher(previousText))

            addTextChangedListener(AddressTextWatcher(this@AddressFormFragment, previousText))
        }
    }

    /**
     * bindView is final and always returns StandardAddressBinding, so this cast holds.
     */
    override fun initUI(binding: ViewBinding) = initUI(binding as StandardAddressBinding)

    /**
     * Every observer is registered on viewLifecycleOwner, so they detach when the view is
     * destroyed; back press, toolbar, next button, subtitle and focus handling are set up here as
     * well.
     */
    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AddressViewModel,
        binding: StandardAddressBinding
    ) {

        viewModel.countryEvent.observe(viewLifecycleOwner, LoadingStateObserver(this, viewModel))

        viewModel.isAddressValid.observe(viewLifecycleOwner, MobileVerificationObserver(binding))

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The !! throws if null is posted; true shows the progress bar by the city field.
            sharedViews.cityProgressBar.isVisible = it!!

            // While loading, the city field is made visible and given a single space as its text.
            if (it) {
                sharedViews.cityContainer.run { isVisible = true; setLayoutText(" ") }
            }
        }

        viewModel.zipCodeSuggestions.observe(viewLifecycleOwner) {
            // Branches on the suggestion count: null hides the city field but keeps its space, one
            // suggestion is selected at once, and several fill a drop-down; an empty list matches
            // no branch and leaves the views unchanged.
            when {

                it == null -> {
                    sharedViews.cityContainer.isInvisible = true
                }

                it.size == 1 -> {
                    selectZipCode(
                        this,
                        it.first(),
                        sharedViews
                    )
                }

                it.size > 1 -> {

                    val cityList = it

                    with(sharedViews.cityContainer) {

                        val adapter = AutoCompleteAdapter(
                            requireContext(),
                            R.layout.c24_iconized_simple_spinner_dropdown_item,
                            cityList,
                        )

                        // Primary font colour for the icon and text, undoing the transparent tint
                        // that selectZipCode sets when only one value is offered.
                        setEndIconTintList(ColorStateList.valueOf(
                            this@AddressFormFragment.resources.getColor(R.color.fontPrimary)
                        ))
                        editText?.setTextColor(this@AddressFormFragment.resources.getColor(R.color.fontPrimary))
                        val listView = editText as? AppCompatAutoCompleteTextView
                        adapter.filter.filter(null)
                        isEnabled = true
                        isVisible = true
                        adapter.setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)
                        listView?.run {
                            setAdapter(adapter)
                            // Kind 0 selects the AddressFormFragment branch of
                            // CityItemClickListener.
                            onItemClickListener = CityItemClickListener(this@AddressFormFragment, it, adapter, 0)
                            isVisible = true
                            // Shows the current city when it is one of the suggestions (city
                            // "Berlin" with "Berlin" in the list shows "Berlin"), otherwise the
                            // please-select prompt; false keeps setText from filtering the list.
                            setText(
                                when ((this@AddressFormFragment.viewModel as AddressViewModel).city.value) {

                                    in cityList -> (this@AddressFormFragment.viewModel as AddressViewModel).city.value

                                    else -> getString(R.string.please_select)
                                },
                                false
                            )
                        }
                    }
                }
            }
        }

        viewModel.citySuggestions.observe(
            viewLifecycleOwner,
            AddressSuggestionsObserver(this, viewModel)
        )

        // Each field value and each error stream gets its own observer built on this fragment or
        // the binding.
        viewModel.street.observe(viewLifecycleOwner, PrimaryInputErrorObserver(this))

        viewModel.streetNumber.observe(viewLifecycleOwner, SecondaryInputErrorObserver(this))

        viewModel.zipCode.observe(viewLifecycleOwner, TextInputHintObserver(this))

        viewModel.additionalInfo.observe(viewLifecycleOwner, CountryFieldObserver(this))

        viewModel.country.observe(viewLifecycleOwner, CountryNameObserver(this))

        viewModel.city.observe(viewLifecycleOwner, SelectedValueObserver(this))

        viewModel.streetNumberError.observe(
            viewLifecycleOwner,
            SecondFieldErrorObserver(this)
        )

        viewModel.zipCodeError.observe(
            viewLifecycleOwner,
            StreetErrorObserver(this)
        )

        viewModel.cityError.observe(
            viewLifecycleOwner,
            ThirdFieldErrorObserver(this)
        )

        viewModel.additionalInfoError.observe(
            viewLifecycleOwner,
            FourthFieldErrorObserver(this)
        )

        viewModel.errorEvent.observe(viewLifecycleOwner, NavigationEventObserver(this))

        viewModel.streetError.observe(
            viewLifecycleOwner,
            FirstFieldErrorObserver(this)
        )

        // handle back press
        addBackPressCallback {
            // Back press confirms the form, the same action as the editor action on the last
            // field.
            viewModel.onConfirm()
        }

        with(binding.customToolbar) {

            val closingCallback = AddressToolbarListener(viewModel)

            setClosingCallback(closingCallback)

            // The caret appears only when the city is editable, and the closing X only when the
            // country is shown.
            setCaretVisible(viewModel.isCityEditable())

            setClosingXVisible(viewModel.shouldShowCountry())
        }

        with(binding.nextButton) {

            // Label and visibility are read once, at binding time.
            text = viewModel.nextButtonLabel.value

            isVisible = viewModel.isSaveEnabled

            setOnClickListener {

                // While a country can still be chosen, the button submits that choice instead of
                // confirming the address.
                if (viewModel.isCountrySelectable()) {
                    viewModel.onCountrySelected()
                } else {
                    viewModel.onConfirm()
                }
            }

        }

        // The !! throws if the bound layout has no subtitle view.
        with(binding.subTitleText!!) {

            isVisible = viewModel.isCountrySelectable()

            text = viewModel.submitEnabled.value
        }

        viewModel.validationState.observe(viewLifecycleOwner, ValidationStateObserver(binding))

        viewModel.submitEnabled.observe(viewLifecycleOwner, CityTextObserver(binding))

        viewModel.nextButtonLabel.observe(viewLifecycleOwner, PostalCodeTextObserver(binding))

        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. The
        // view model names the field that gets the focus (NONE takes it away from every field).
        viewLifecycleOwner.lifecycleScope.launch {
            DelayedFocusCollector(viewModel, binding).collectFocusRequests()
        }
    }

    /**
     * Entry point from the base page; it casts to the address types and delegates to
     * bindViewModel.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        bindViewModel(
            viewLifecycleOwner,
            viewModel as AddressViewModel,
            binding as StandardAddressBinding
        )
    }

    companion object {

        /**
         * Called when exactly one suggestion arrives: it writes that value into the city field,
         * hides the end icon by tinting it transparent, disables the field and passes the value to
         * onZipCodeSelected.
         */
        internal fun selectZipCode(
            fragment: AddressFormFragment<*>,
            zipCode: String,
            views: AddressFormViews
        ) {

            with(views) {

                with(cityContainer) {

                    isVisible = true

                    cityContainer.setLayoutText(zipCode)

                    setEndIconTintList(ColorStateList.valueOf(
                        fragment.resources.getColor(R.color.transparent)
                    ))
                    setOnClickListener(null)
                    isEnabled = false
                }

            }

            (fragment.viewModel as AddressViewModel).onZipCodeSelected(zipCode)
        }
    }
}
