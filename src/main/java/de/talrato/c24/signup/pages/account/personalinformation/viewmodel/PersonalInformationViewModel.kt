/*
 * ViewModel for a sign-up page that collects birthdate, place of birth and nationality. onCreate
 * reads the navigation arguments, sets edit mode and the button label, and starts loadCountryData,
 * which fills the shared countries list, preselects a stored nationality and publishes the country
 * names. The search flow and validateNationality both read that list, so they only find matches
 * after loading. The validate methods publish errors and states to LiveData for the page, and
 * continueToNextStep either returns in edit mode or moves the sign-up flow forward.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragmentArgs as PersonalInformationArgs
import de.talrato.c24.signup.pages.account.personalinformation.data.InputtedDate
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Six constructor arguments go to SignupAccountViewModel; the rest are kept as properties and used
 * by the loading, validation and navigation methods below.
 */
class PersonalInformationViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val userRepository: AccountRepository,
    val navigationDelegate: AppNavigator,
    private val leadNavigationHelper: SignUpNavigator,
    val identRepository: VideoIdentRepository,
    val addressRepository: AddressRepository,
    val schedulerProvider: CoroutineDispatchers,
    val signupRepository: SignUpRepository,
    private val getCountryListUseCase: CountryList,
) : SignupAccountViewModel(
        shouldShowJointAccountBannerUseCase,
        pdfNavigationHandler,
        promoCodeBottomSheetComponentModel,
        app,
        promoCodeRepository,
        pdfRepository,
    ) {
    /**
     * onCreate replaces this with the edit variant when the navigation argument isAdjustment is
     * set.
     */
    override var trackingScreen: String = "accountCreationBirthdateAndNationality2"
    /**
     * Set from isAdjustment in onCreate; it picks the button label and whether continueToNextStep
     * goes back or forward.
     */
    var editMode = false

    val placeOfBirthText = MutableLiveData<String?>()

    val placeOfBirthError = MutableLiveData<String?>()

    val searchQueryFlow = MutableStateFlow("")

    /**
     * Trims the search text and waits until it has been unchanged for 250 ms. It then keeps the
     * countries whose name contains the text, ignoring case. An empty query keeps every country
     * with a non-null name, and the list is read when each value is emitted.
     */
    val debouncedQuery = searchQueryFlow
        .map { it.trim() }
        .debounce(250L)
        .map { query -> countries.filter { it.name?.contains(query, ignoreCase = true) == true } }

    val birthdateLiveData = MutableLiveData<String?>()

    // Nationalities accepted without a resident permit
    private var restrictedCountryCodes: List<String>? = null

    suspend fun loadCountryData(profileItem: AccountItem?) {
        // When the first call gives null, fetchIdentStatus runs once and the codes are fetched
        // again.
        restrictedCountryCodes = identRepository.fetchBusinessHours()
        if (restrictedCountryCodes == null) {
            identRepository.fetchIdentStatus()
            restrictedCountryCodes = identRepository.fetchBusinessHours()
        }

        val nationality = profileItem?.nationality
        // Clearing first stops repeated calls from adding duplicate entries.
        countries.clear()
        countries.addAll(getCountryListUseCase.loadAccountCountries())
        if (countries.size > 1) {
            countries.sortWith(AccountCountryComparator())
        }

        if (nationality?.code.isNullOrEmpty().not()) {
            // The match uses AccountCountry equality, so the preselected name is null when no list
            // entry equals the stored nationality.
            selectedCountryName.value = countries.firstOrNull { it == nationality }?.name
            // Set at once, synchronously; validateNationality then posts the actual result checked
            // against the code list.
            nationalityValid.value = true
            validateNationality(selectedCountryName.value.toString())
        }

        countryNamesOutput.value = countries.map { it.name }
    }

    /**
     * Non-lenient parsing rejects impossible dates, such as a 31st in a 30-day month, instead of
     * rolling them into the next month.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).apply {
        isLenient = false
    }
    /**
     * ISO format first, then the German dotted format.
     */
    val dateFormats = arrayOf(isoDateFormat, SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).apply { isLenient = false })
    val residencyLiveData = MutableLiveData<String?>()
    val nationalityLiveData = MutableLiveData<String?>()
    val birthplaceLiveData = MutableLiveData<String?>()
    val birthdateError = MutableLiveData<String?>()

    val countryListLiveData = MutableLiveData<List<AccountCountry>>()
    val countryNamesOutput = MutableLiveData<List<String?>>()

    val selectedCountryName = MutableLiveData<String?>()

    val showResidentPermit = MutableLiveData(false)
    val nationalityAccepted = MutableLiveData(false)
    val buttonLabel = MutableLiveData<String>()

    private val _residentPermitDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val residentPermitDialog: MutableLiveData<ConsumableValue<DialogData>> = _residentPermitDialog

    val loadingState = MutableLiveData<Boolean>()

    /**
     * Shared by loadCountryData, debouncedQuery and validateNationality; after loading, its order
     * comes from AccountCountryComparator.
     */
    val countries = ArrayList<AccountCountry>()

    val nationalityValid = MutableLiveData<Boolean>()

    /**
     * combine emits nothing until every source has emitted at least once. After that, the state is
     * true only while each latest value is non-null.
     */
    private val countriesState: LiveData<Boolean> = combine(
        *arrayOf<Flow<Any?>>(
            nationalityValid.asFlow(),
            birthdateLiveData.asFlow(),
            nationalityValid.asFlow(),
            countryListLiveData.asFlow(),
        ),
    ) { values -> values.toList() }
        .map { values -> values.all { it != null } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * postValue lets this be called from any thread; each call wraps the DialogData in a new
     * ConsumableValue.
     */
    fun showResidentPermitDialog() {
        _residentPermitDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = app.getString(R.string.account_nationality_resident_permit_dialog_title),
                    message = app.getString(R.string.account_nationality_resident_permit_dialog_message),
                    positiveButton = app.getString(R.string.account_nationality_resident_permit_dialog_accept),
                    negativeButton = app.getString(R.string.account_nationality_resident_permit_dialog_cancel),
                ),
            ),
        )
    }

    /**
     * Checks run in order: blank parts, then DateUtils, then range. The date must not be after
     * today and not before the same day in 1900, and 18 years must have passed. For example, a
     * birthday on today's calendar day 18 years back passes, because its midnight comes before
     * maxDate, which keeps the current time of day. The day after it gets the too-young error.
     */
    fun validateBirthdate(inputtedDate: InputtedDate): Boolean {
        val (day, month, year) = inputtedDate
        if (day.isBlank() || month.isBlank() || year.isBlank()) {
            birthdateError.value = app.getString(R.string.account_empty_birthday)
            return false
        }
        if (!DateUtils.isValidBirthday(day, month, year)) {
            birthdateError.value = app.getString(R.string.account_invalid_birthday)
            return false
        }
        // The time fields are zeroed before currentDate is taken, so a birthday of today compares
        // as equal, not later; selectedDate keeps these zeroed fields.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val currentDate = calendar.time
        calendar.set(Calendar.YEAR, year.toInt())
        // Calendar months start at zero, so input month 1 becomes 0.
        calendar.set(Calendar.MONTH, month.toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
        val selectedDate = calendar.time
        val tooOldDate = Calendar.getInstance().let {
            it.set(Calendar.YEAR, 1900)
            it.time
        }
        val maxDate = Calendar.getInstance().let {
            it.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 18)
            it.time
        }

        return if (selectedDate.after(currentDate) || selectedDate.before(tooOldDate)) {
            birthdateError.value = app.getString(R.string.account_invalid_birthday)
            false
        } else if (selectedDate.after(maxDate)) {
            birthdateError.value = app.getString(R.string.account_too_young_birthday)
            false
        } else {
            birthdateError.value = null
            true
        }
    }

    /**
     * Looks up the country by exact display name; an unknown name posts invalid and returns false.
     * True means the country's code is in restrictedCountryCodes, which hides the resident permit.
     * Otherwise showResidentPermit is posted true and nationalityAccepted is left as it is. If the
     * codes are still null after one refetch, it returns false without posting anything.
     */
    suspend fun validateNationality(country: CharSequence): Boolean {
        val nationality = countries.firstOrNull { it.name == country.toString() }
        if (nationality == null) {
            nationalityValid.postValue(false)
            nationalityAccepted.postValue(true)
            return false
        }

        if (restrictedCountryCodes == null) {
            identRepository.fetchIdentStatus()
            restrictedCountryCodes = identRepository.fetchBusinessHours()
        }

        // This is reached only with a non-null list, since the refetch above may still leave it
        // null.
        val codes = restrictedCountryCodes ?: return false
        val result = nationality.code in codes

        if (result) {
            showResidentPermit.postValue(false)
            nationalityAccepted.postValue(false)
        } else {
            showResidentPermit.postValue(true)
        }

        nationalityValid.postValue(result)
        return result
    }

    /**
     * Posts one error for blank input and another for text that TextValidator.isLettersOnly
     * rejects. Otherwise it clears the error, so the page shows at most one message.
     */
    fun validatePlaceOfBirth(placeOfBirth: CharSequence): Boolean {
        if (placeOfBirth.isBlank()) {
            placeOfBirthError.postValue(app.getString(R.string.account_place_of_birth_empty))
            return false
        }

        if (!TextValidator.isLettersOnly(placeOfBirth.toString())) {
            placeOfBirthError.postValue(app.getString(R.string.account_place_of_birth_just_letters))
            return false
        } else {
            placeOfBirthError.postValue(null)
        }
        return true
    }

    /**
     * The arguments are read from the bundle passed in. The country load runs in viewModelScope,
     * so it is cancelled together with the ViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        val args = PersonalInformationArgs.fromBundle(savedInstanceState)
        editMode = args.isAdjustment
        if (args.isAdjustment) {
            trackingScreen = "accountCreationBirthdateAndNationalityEdit2"
        }
        buttonLabel.value = if (editMode) app.getString(R.string.save) else app.getString(R.string.next)
        viewModelScope.launch {
            // The result of fetchCurrentPromo is passed as the profile item whose nationality gets
            // preselected.
            loadCountryData(signupRepository.fetchCurrentPromo())
        }
    }

    /**
     * In edit mode it returns through popBackStackTo. Otherwise SignUpNavigator picks the step
     * after PersonalInformation, and the employment page is the fallback when it returns false.
     */
    suspend fun continueToNextStep() {
        if (editMode) {
            NavigationUtils2.popBackStackTo(navigationDelegate)
        } else {
            if (!leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.PersonalInformation)) {
                navigationDelegate.navigateToSignupEmployment(false)
            }
        }
    }

    /** Field states the page's input handlers publish. */
    val isBirthdateValid = MutableLiveData<Boolean>()
    val isPlaceOfBirthValid = MutableLiveData<Boolean>()
    val nationalityNotFound = MutableLiveData<Boolean>()
    val submitInProgress = MutableLiveData<Boolean>()

    fun onButtonClicked() {
        launchCurrentJob()
    }

    /** Goes on to the next step; a confirmed dialog starts it again. */
    fun launchCurrentJob() {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch { RefreshAction(this@PersonalInformationViewModel).invoke() }
    }
}
