/*
 * Backs an address form: it holds each field's value, error text and suggestion lists as LiveData,
 * checks the fields, and looks up zip codes through AddressRepository. A lookup stores a map whose
 * keys become the zip code suggestions. Choosing a key then fills the city suggestions from that
 * same map, so lookupZipCode or loadAddresses has to run before onZipCodeSelected does anything.
 * Each validateX method sets or clears its own error LiveData as a side effect and returns a
 * Boolean. addressState is the baseline that hasChanges compares the fields against and that
 * applyAddressToFields copies into them.
 */
package de.talrato.c24.base.pages.generic.addressV2.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.user.address.Address
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.LocaleDefaults
import de.talrato.c24.base.util.TextValidator
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses decide what happens once an address is validated or changed and on confirm. The
 * repository is protected so that subclasses can also use it.
 */
abstract class AddressViewModel(
    app: Application,
    protected val addressRepository: AddressRepository
) : BasePageViewModel(app) {

    private val _validationState = MutableLiveData<String?>(null)
    val validationState: MutableLiveData<String?> = _validationState

    private val _submitEnabled = MutableLiveData<String?>(null)
    val submitEnabled: LiveData<String?> = _submitEnabled

    /**
     * These flags are constant. Subclasses change country selection and city editing by overriding
     * isCountrySelectable and isCityEditable, which default to these values.
     */
    val isSaveEnabled: Boolean = true
    val isAddressEditable: Boolean = true
    val isStreetEditable: Boolean = true

    private val _nextButtonLabel = MutableLiveData(app.getString(R.string.next))
    val nextButtonLabel: MutableLiveData<String> get() = _nextButtonLabel

    /**
     * Holds the result of the last lookup, keyed by the strings shown as zip code suggestions. It
     * is null before any lookup, after blank input and after a forbidden response.
     */
    private var addressByZipCodeMap: Map<String, List<Address>>? = null
    private val _additionalInfo = MutableLiveData<String?>()
    private val _street = MutableLiveData<String?>()
    private val _streetNumber = MutableLiveData<String?>()
    private val _zipCode = MutableLiveData<String>()

    /**
     * Receives the general error title when a forbidden zip code response brings no field errors.
     */
    private val _errorEvent = MutableLiveData<ConsumableValue<String>>()
    private val _additionalInfoError = MutableLiveData<String?>()
    private val _streetError = MutableLiveData<String?>()
    private val _streetNumberError = MutableLiveData<String?>()
    private val _zipCodeError = MutableLiveData<String?>()
    private val _cityError = MutableLiveData<String?>()
    private val _isLoading = MutableLiveData<Boolean>()

    private val _countryEvent = MutableLiveData<Boolean>()

    private val _zipCodeSuggestions = MutableLiveData<List<String>?>()
    private val _citySuggestions = MutableLiveData<List<String>?>()
    private val _city = MutableLiveData<String?>()
    private val _country = MutableLiveData<AccountCountry?>()
    private val _isAddressValid = MutableLiveData<Boolean>()

    /**
     * Baseline address with empty text fields and Germany as the country.
     */
    private val _addressState = MutableStateFlow(AccountAddress("", "", "", "", "", LocaleDefaults.germany))
    /**
     * This is a default MutableSharedFlow with no replay or buffer. Emitting suspends until every
     * collector has taken the event, and an event emitted while nobody collects is dropped.
     */
    internal val _fieldFocusEvents: MutableSharedFlow<AddressField> = MutableSharedFlow()

    // Public LiveData
    val additionalInfo: LiveData<String?> = _additionalInfo
    val street: LiveData<String?> = _street
    val streetNumber: LiveData<String?> = _streetNumber
    val zipCode: LiveData<String> = _zipCode
    val errorEvent: LiveData<ConsumableValue<String>> = _errorEvent
    val additionalInfoError: LiveData<String?> = _additionalInfoError
    val streetError: LiveData<String?> = _streetError
    val streetNumberError: LiveData<String?> = _streetNumberError
    val zipCodeError: LiveData<String?> = _zipCodeError
    val cityError: LiveData<String?> = _cityError
    val isLoading: LiveData<Boolean> = _isLoading

    val countryEvent: MutableLiveData<Boolean> = _countryEvent

    val zipCodeSuggestions: LiveData<List<String>?> = _zipCodeSuggestions
    val citySuggestions: LiveData<List<String>?> = _citySuggestions
    val city: MutableLiveData<String?> = _city
    val country: LiveData<AccountCountry?> = _country
    val isAddressValid: MutableLiveData<Boolean> = _isAddressValid

    val addressState: StateFlow<AccountAddress> = _addressState
    val fieldFocusEvents: Flow<AddressField> = _fieldFocusEvents

    protected abstract fun onAddressValidated(address: AccountAddress)

    abstract fun onAddressChanged(address: AccountAddress)

    abstract fun onConfirm()

    /** The next button's action while a country can be chosen; forms without a country choice confirm. */
    open fun onCountrySelected() = onConfirm()

    open fun onReset() {}

    /**
     * A null country keeps whatever country was already set. Validation then refreshes every
     * field's error, and the address only counts as valid if it both passes and differs from
     * addressState.
     */
    fun populateFields(address: AccountAddress) {
        _zipCode.setValueOnMainThread(address.zipCode)
        _additionalInfo.setValueOnMainThread(address.additionalInformation)
        _streetNumber.setValueOnMainThread(address.streetNumber)
        _street.setValueOnMainThread(address.street)
        _city.setValueOnMainThread(address.city)
        address.country?.let { _country.setValueOnMainThread(it) }

        val isCurrentAddressValid = validateAddress(address)
        _isAddressValid.setValueOnMainThread(isCurrentAddressValid && hasChanges())
    }

    /**
     * A null or blank zip code skips the repository call and clears the previous map. Unlike
     * lookupZipCode, this method sets no loading flag or error text, and repository exceptions
     * reach the caller. It returns true only when a map came back.
     */
    suspend fun loadAddresses(zipCode: String?): Boolean {
        addressByZipCodeMap = zipCode?.nullIfBlank()?.let {
            addressRepository.lookupCities(it)
        }

        // A null map leaves the previous suggestions in place.
        addressByZipCodeMap?.let { _zipCodeSuggestions.value = it.keys.toList() }

        // Exactly one key means there is nothing to choose, so focus moves straight to the street
        // field.
        if (addressByZipCodeMap?.size == 1) {
            _fieldFocusEvents.emit(AddressField.STREET)
        }

        return addressByZipCodeMap != null
    }

    /**
     * Defaults to isStreetEditable, which is true.
     */
    open val isCountrySelectable: Boolean get() = isStreetEditable

    /** The function form of [isCountrySelectable] that the address form calls. */
    @JvmName("countrySelectable")
    fun isCountrySelectable() = isCountrySelectable

    open val shouldShowCountry: Boolean get() = false

    open fun shouldShowCountry() = shouldShowCountry

    open fun isCityEditable() = isAddressEditable

    /**
     * A blank or null input gives a null map and the format error. A map replaces the suggestions
     * but leaves any existing zip code error as it is. Exceptions other than ForbiddenException
     * still pass through the finally block, so loading always ends false, even when setLoading was
     * false.
     */
    suspend fun lookupZipCode(input: String?, setLoading: Boolean) {
        try {
            if (setLoading) {
                _isLoading.value = true
            }
            addressByZipCodeMap = input?.nullIfBlank()?.let {
                addressRepository.fetchStreets(it)
            }

            if (addressByZipCodeMap != null) {
                _zipCodeSuggestions.value = addressByZipCodeMap?.keys?.toList()
            } else {
                _zipCodeError.value = app.getString(R.string.account_zip_code_format)
                _zipCodeSuggestions.value = null
            }
        } catch (ex: ForbiddenException) {
            addressByZipCodeMap = null
            // The anonymous TypeToken subclass captures ZipCodeErrorResponse as a Type for Gson.
            val zipCodeErrorType = object : TypeToken<ZipCodeErrorResponse>() {}.type
            val zipCodeErrorResponse = try {
                GsonInstrumentation.fromJson(
                    Gson(),
                    ex.responseBody?.string().orEmpty(),
                    zipCodeErrorType
                ) as ZipCodeErrorResponse?
            } catch (e: IOException) {
                // Reading the response body failed.
                Timber.e(e)
                null
            } catch (e: JsonSyntaxException) {
                // Catch exception in case of the forbidden exception response.
                // It can be just a String.
                if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                    null
                } else {
                    throw e
                }
            }

            // Any non-null errors value, even an empty one, shows the zip code format error. A
            // null response, a null errors value or an unreadable body sends the general error
            // event instead.
            zipCodeErrorResponse?.errors?.let {
                _zipCodeError.value = app.getString(R.string.account_zip_code_format)
            } ?: _errorEvent.setValueOnMainThread(ConsumableValue(app.getString(R.string.error_title)))

            _zipCodeSuggestions.value = null
        } finally {
            _isLoading.value = false
        }

        // This is only reached when no exception escaped. After a forbidden response the map is
        // null, so focus never moves.
        if (addressByZipCodeMap?.size == 1) {
            _fieldFocusEvents.emit(AddressField.STREET)
        }
    }

    /**
     * Does nothing until a lookup has produced a map. Only the entry whose key equals zipCode is
     * used. For example, a key K holding two addresses gives two suggestions, one streetName each,
     * while a null or unknown key gives an empty list.
     */
    fun onZipCodeSelected(zipCode: String?) {
        addressByZipCodeMap?.let { addressByZipCodeMap ->
            val streetNameList = mutableListOf<String>()
            addressByZipCodeMap
                .filterKeys { it == zipCode }
                .forEach { addressByZipCode -> addressByZipCode.value.forEach { streetNameList.add(it.streetName) } }

            _citySuggestions.value = streetNameList

            // The function is not suspending, so the focus event is emitted from a coroutine in
            // viewModelScope.
            viewModelScope.launch {
                _fieldFocusEvents.emit(AddressField.STREET)
            }

            // A non-null selected key is written to city and clears its error. A null key leaves
            // city untouched.
            zipCode?.let {
                _cityError.value = null
                _city.value = it
            }
        }
    }

    /**
     * Both isAddressValid and a fresh validation of addressState must pass, and that validation
     * also refreshes the error texts. A null country falls back to Germany, and subclasses are
     * notified only after all fields are set.
     */
    fun applyAddressToFields() {
        if (isAddressValid.value == true) {
            if (validateAddress(addressState.value)) {
                _additionalInfo.setValueOnMainThread(addressState.value.additionalInformation)
                _zipCode.setValueOnMainThread(addressState.value.zipCode)
                _country.setValueOnMainThread(addressState.value.country ?: LocaleDefaults.germany)
                _city.setValueOnMainThread(addressState.value.city)

                _street.setValueOnMainThread(addressState.value.street)
                _streetNumber.setValueOnMainThread(addressState.value.streetNumber)

                onAddressValidated(addressState.value)
            }
        }
    }

    /**
     * additionalInfoError is left as it is here.
     */
    fun clearErrors() {
        _zipCodeError.value = null
        _cityError.value = null
        _streetError.value = null
        _streetNumberError.value = null
    }

    /**
     * The character check runs before the length check. A 60-character string that fails the regex
     * reports the format error, while a 51-character string that matches reports the limit error.
     */
    fun validateAdditionalInfo(input: String): Boolean = when {
        !TextValidator.lettersOnlyRegex.matches(input) -> {
            _additionalInfoError.value = app.getString(R.string.account_additional_information_format)
            false
        }
        input.length > 50 -> {
            _additionalInfoError.value = app.getString(R.string.address_max_limit_error_message)
            false
        }
        else -> {
            _additionalInfoError.value = null
            true
        }
    }

    /**
     * The non-short-circuit and runs all five validators, so every error LiveData updates even
     * after an earlier field fails.
     */
    protected fun validateAddress(address: AccountAddress): Boolean =
        validateStreet(address.street) and
            validateStreetNumber(address.streetNumber) and
            validateZipCode(address.zipCode) and
            validateCity(address.city) and
            validateAdditionalInfo(address.additionalInformation)

    /**
     * Blankness is checked first, so a city made only of spaces gets the empty-field message
     * instead of the format one.
     */
    fun validateCity(city: String): Boolean = when {
        city.isBlank() -> {
            _cityError.value = app.getString(R.string.account_city_empty)
            false
        }
        !TextValidator.allowedCharsRegex.matches(city) -> {
            _cityError.value = app.getString(R.string.account_city_format)
            false
        }
        else -> {
            _cityError.value = null
            true
        }
    }

    /**
     * As with the city, input made only of whitespace reports the street as empty rather than
     * badly formatted.
     */
    fun validateStreet(street: String): Boolean = when {
        street.isBlank() -> {
            _streetError.value = app.getString(R.string.account_street_empty)
            false
        }
        !TextValidator.allowedCharsRegex.matches(street) -> {
            _streetError.value = app.getString(R.string.account_street_format)
            false
        }
        else -> {
            _streetError.value = null
            true
        }
    }

    fun validateStreetNumber(streetNumber: String): Boolean = when {
        streetNumber.isBlank() -> {
            _streetNumberError.value = app.getString(R.string.account_street_number_empty)
            false
        }
        // The number must start with a digit; letters and spaces may follow. "12a" and "12 B"
        // pass, while "a12" fails.
        Regex("^([\\d]+[\\d a-zA-Z-/]*)\$").matches(streetNumber) -> {
            _streetNumberError.value = null
            true
        }
        else -> {
            _streetNumberError.value = app.getString(R.string.account_street_number_format)
            false
        }
    }

    /**
     * matches() needs the whole string to fit, so the value must be exactly five digits: "1234"
     * and "123456" fail. A pass leaves zipCodeError unchanged, and clearErrors resets it.
     */
    fun validateZipCode(zipCode: String) = when {
        zipCode.isBlank() -> {
            _zipCodeError.value = app.getString(R.string.account_zip_code_empty)
            false
        }
        !Regex("^[\\d]{5}").matches(zipCode) -> {
            _zipCodeError.value = app.getString(R.string.account_zip_code_format)
            false
        }
        else -> {
            true
        }
    }

    /**
     * Returns the open property, so overriding that property also changes this function. Country
     * is not compared. With the baseline's empty strings and fields that are still null, the
     * result is true. With street "A" in the baseline and "A" in the field, it depends on the
     * other fields.
     */
    open fun hasChanges(): Boolean = hasChanges

    /** Returns true if any field differs from the current address state. */
    open val hasChanges: Boolean get() = !(
        _addressState.value.additionalInformation == additionalInfo.value &&
            _addressState.value.street == street.value &&
            _addressState.value.streetNumber == streetNumber.value &&
            _addressState.value.zipCode == zipCode.value &&
            _addressState.value.city == city.value
        )
}
