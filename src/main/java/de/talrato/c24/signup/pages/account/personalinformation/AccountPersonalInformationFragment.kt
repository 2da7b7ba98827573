/*
 * Runs the sign-up page for birth date, place of birth and nationality. initUI registers the back
 * callback and then applies one setup helper per concern to the binding. observeViewModelData
 * wires the view model's LiveData to views and to callbacks that receive this fragment. On submit,
 * the three inputs are read from the views and handed to SubmitAction in a coroutine on the view
 * model's scope.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.talrato.c24.signup.pages.account.personalinformation.adapter.FilteringNationalityAdapter
import de.talrato.c24.signup.pages.account.personalinformation.adapter.SimpleNationalityAdapter
import de.talrato.c24.signup.pages.account.personalinformation.data.InputtedDate
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.SubmitAction
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up page for the date and place of birth and the nationality; the helpers beside it wire
 * each field, this page puts them together and submits the form.
 */
class AccountPersonalInformationFragment :
    SignupAccountPage<PersonalInformationViewModel, PersonalDetailsBinding>(R.layout.fragment_account_personal_information) {

    /**
     * Koin resolves this on first access and keeps it in the fragment's ViewModelStore, so it
     * outlives configuration changes.
     */
    override val viewModel: PersonalInformationViewModel by viewModel()

    /**
     * Computed once, on first read, by ConfirmationNavigationAction with this fragment; later
     * reads return the same value.
     */
    override val destinationFragment: NavDestination? by lazy(ConfirmationNavigationAction(this))

    /** Set once the nationality list has loaded. */
    var nationalityAdapter: FilteringNationalityAdapter? = null

    internal var placeOfBirthAdapter: SimpleNationalityAdapter? = null

    /** Back and the toolbar's close leave the page alike. */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The true passed in enables the callback from creation, so it receives back presses
        // whenever the view lifecycle is at least started.
        override fun handleOnBackPressed() {
            popStackBack()
            closeKeyboard()
        }
    }

    override fun bindView(view: View): PersonalDetailsBinding = PersonalDetailsBinding.bind(view)

    override fun initUI(binding: PersonalDetailsBinding) {
        // Bound to viewLifecycleOwner, so the registration ends with each destroyed view and a
        // recreated view registers it afresh.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Each helper is built with this fragment and applied to the binding, in this fixed order.
        TitleSetup(this).invoke(binding)
        ScrollViewSetup(this).invoke(binding)
        DateInputSetup(this).invoke(binding)
        PlaceOfBirthSetup(this).invoke(binding)
        NationalityFieldSetup(this).invoke(binding)
        ButtonClickSetup(this).invoke(binding)
    }

    override fun observeViewModelData(
        parentLifecycleOwner: LifecycleOwner,
        viewModel: PersonalInformationViewModel,
        binding: PersonalDetailsBinding,
    ) {
        // The base class's observers are attached first, and these are added to them.
        super.observeViewModelData(parentLifecycleOwner, viewModel, binding)
        viewModel.hasBackButton.observe(parentLifecycleOwner, FunctionObserver2(CaretVisibilitySetup(binding)))
        // it == true turns a null value into false before it reaches PhoneMenuCallback.
        viewModel.hasContactButton.observe(parentLifecycleOwner) { PhoneMenuCallback(this, binding).invoke(it == true) }
        viewModel.countryNamesOutput.observe(parentLifecycleOwner) {
            // A null list becomes empty and null names are dropped, so ["Deutschland", null]
            // arrives as ["Deutschland"].
            NationalityListLoadedCallback(this).invoke(it.orEmpty().filterNotNull())
        }
        // Null counts as false here as well.
        viewModel.nationalityNotFound.observe(parentLifecycleOwner) { UnknownCountryErrorCallback(binding, this).invoke(it == true) }
        // Only true opens the dialog, and each new true emission opens it again.
        viewModel.showResidentPermit.observe(parentLifecycleOwner) { if (it == true) viewModel.showResidentPermitDialog() }
        viewModel.residentPermitDialog.observe(parentLifecycleOwner) { ErrorAlertHandler(this, viewModel).invoke(it) }
        viewModel.birthdateError.observe(parentLifecycleOwner) { binding.birthday.setError(it) }
        viewModel.placeOfBirthError.observe(parentLifecycleOwner) { binding.birthPlaceContainer.error = it }
        // A null name leaves the nationality field unchanged.
        viewModel.selectedCountryName.observe(parentLifecycleOwner) { name ->
            if (name != null) SelectNationalityAction(binding).invoke(name)
        }
        viewModel.buttonLabel.observe(parentLifecycleOwner) { binding.nextButton.text = it }
    }

    /** Validates the entered birth date; the view model shows the error. */
    fun checkDateOfBirth(): Boolean {
        // With no binding (no view yet, or already destroyed), the date counts as invalid and
        // nothing is validated.
        val birthday = binding?.birthday ?: return false
        return viewModel.validateBirthdate(inputtedDate(birthday.dayEditText.text, birthday.monthEditText.text, birthday.yearEditText.text))
    }

    fun onBirthDateFocusLost() {
        // The Boolean result is dropped here.
        checkDateOfBirth()
    }

    /** Checks and saves the form; the view model moves on when all fields are valid. */
    fun submitPersonalInfo(binding: PersonalDetailsBinding) {
        val birthday = binding.birthday
        // All inputs are turned into strings before launching, so the coroutine works on a
        // snapshot and never touches the views.
        val date = inputtedDate(birthday.dayEditText.text, birthday.monthEditText.text, birthday.yearEditText.text)
        val nationality = binding.nationalityInput.text.toString()
        val placeOfBirth = binding.birthPlaceInput.text.toString()
        // Because it runs on the view model's scope, the submit continues if the view goes away
        // and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch { SubmitAction(viewModel, nationality, placeOfBirth, date).invoke() }
    }

    /**
     * A null part becomes an empty string rather than "null": day "3", month null and year "1990"
     * give InputtedDate("3", empty, "1990").
     */
    private fun inputtedDate(day: CharSequence?, month: CharSequence?, year: CharSequence?) =
        InputtedDate(day?.toString().orEmpty(), month?.toString().orEmpty(), year?.toString().orEmpty())

    /**
     * JvmStatic compiles validateInput as a static method, so Java callers can reach it on the
     * class without the Companion field.
     */
    companion object {
        /** The birth date's editor action: true when the date is valid and focus may move on. */
        @JvmStatic
        fun validateInput(fragment: AccountPersonalInformationFragment): Boolean = fragment.checkDateOfBirth()
    }
}
