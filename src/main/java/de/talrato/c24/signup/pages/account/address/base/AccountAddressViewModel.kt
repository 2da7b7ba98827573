package de.talrato.c24.signup.pages.account.address.base

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.user.address.Address
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.data.user.address.ZipCodeErrorResponse
import de.talrato.c24.base.exceptions.ForbiddenException
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.address.base.AddressInputDefaults.defaultInputStates
import de.talrato.c24.signup.pages.account.address.base.AddressInputDefaults.sortComparator
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.io.IOException
import java.util.Locale

abstract class AccountAddressViewModel(
    app: Application,
    val addressRepository: AddressRepository,
    val textProvider: PluralStringResources,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository
) {
    var inputsInitialized: Boolean = false
    var zipCode: String? = null
    var addressesByZip: Map<String, List<Address>>? = null

    /**
     * This takes the country code of Locale.GERMANY and its display name in German.
     */
    val defaultCountry = Locale.GERMANY.run {
        AccountCountry(
            code = country,
            name = Locale("", country).getDisplayName(Locale.GERMAN)
        )
    }

    /**
     * The input states of the address form.
     */
    private var addressInputs: Set<AddressInputState> = defaultInputStates()

    val zipCodeFlow = MutableStateFlow("")

    /**
     * Whether the address form is complete and valid.
     */
    val loadingFlow = MutableStateFlow(false)

    /**
     * A flow of all input states of the address form.
     *
     * @see addressInputs
     */
    val addressInputsFlow = MutableStateFlow(defaultInputStates())

    /**
     * Emits possible cities, based on the zip code input.
     */
    val cityOptionsFlow = MutableStateFlow<List<String>>(emptyList())

    /**
     * Emits possible street based on the by user selected city.
     */
    val streetOptionsFlow = MutableStateFlow<List<String>>(emptyList())

    /**
     * Emits an error message when loading the addresses for a zip code fails.
     */
    val eventFlow = MutableSharedFlow<String>()
    val events: SharedFlow<String> = eventFlow

    /** The string resources under the name the validation applier reads them by. */
    val stringResources: PluralStringResources get() = textProvider

    /** The next button's label, set by the concrete screen. */
    val nextButtonText = MutableStateFlow("")

    /** Whether the cities of a zip code are being fetched: the city input's loading flag. */
    var loading: Boolean
        get() = addressInputs.first { it.addressInputType == AddressField.City }.loading
        set(value) = updateInput(AddressField.City, loading = value)

    /**
     * Loads the cities for the [zipCode] and updates the city and street inputs accordingly.
     */
    suspend fun fetchCitiesForZip(zipCode: String) = try {
        updateInput(AddressField.City, visible = true, loading = true, enabled = false)
        // An empty error means "no error". isFormComplete only accepts fields whose error is
        // exactly "".
        updateInput(AddressField.ZipCode, error = "")
        loadAddressesForZip(zipCode, lookup = false)
        // Reads the options that loadAddressesForZip has just written. The city keys of
        // addressesByZip drive the branch below.
        val cities = cityOptionsFlow.value
        if (cities.isEmpty()) {
            updateInput(
                AddressField.ZipCode,
                error = textProvider.getString(R.string.account_zip_code_format)
            )
            updateInput(
                AddressField.City,
                visible = false,
                enabled = true
            )
        } else if (cities.size == 1) {
            // With exactly one city it is filled and locked, and its streets are offered straight
            // away.
            streetOptionsFlow.value = addressesByZip?.getOrElse(cities.first()) { emptyList() }?.map { address ->
                address.streetName
            } ?: emptyList()
            updateInput(AddressField.City, value = cities.first(), visible = true, enabled = false)
            updateInput(
                AddressField.Street,
                value = "",
                visible = true,
                hasFocus = true
            )
            updateInput(AddressField.StreetNumber, value = "", visible = true)
            updateInput(
                AddressField.AdditionalInformation,
                value = "",
                visible = true
            )
        } else {
            // With several cities the user must pick one, so the city field stays enabled and
            // focused.
            updateInput(
                AddressField.City,
                value = textProvider.getString(R.string.please_select),
                visible = true,
                enabled = true,
                hasFocus = true
            )
        }
    } catch (e: ForbiddenException) {
        val errorResponse: ZipCodeErrorResponse? = try {
            // The response body can be read only once. A null body becomes "" and Gson returns
            // null for empty input, which leads to the generic error event.
            Gson().fromJson<ZipCodeErrorResponse>(e.responseBody?.string().orEmpty(), object : TypeToken<ZipCodeErrorResponse>() {}.type)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // Only this specific Gson message (the body was a JSON string, not an object) becomes
            // null and falls through to the generic error event. Any other parse failure is
            // rethrown, with the finally block still clearing the loading state.
            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                null
            } else {
                throw e
            }
        }
        // A parsed body with errors is treated as an unknown or invalid zip code and shown on the
        // field. Anything else is reported once through events.
        if (errorResponse != null && errorResponse.errors != null) {
            updateInput(
                AddressField.ZipCode,
                error = textProvider.getString(R.string.account_zip_code_format)
            )
            updateInput(AddressField.City, visible = false)
        } else {
            eventFlow.emit(textProvider.getString(R.string.error_title))
        }
        // Drops city options from any earlier zip so that stale cities are not offered after a
        // failure.
        cityOptionsFlow.update { emptyList() }
    } finally {
        // Runs on success, on the handled exception and on a rethrow, so the city spinner never
        // stays on.
        updateInput(AddressField.City, loading = false)
    }

    /**
     * Updates the state of a single existing [AddressInputState].
     * If [notifyFlow] is set, the [addressInputsFlow] is updated after a change.
     */
    fun updateInput(
        addressInputType: AddressField,
        value: String? = null,
        visible: Boolean? = null,
        error: String? = null,
        loading: Boolean? = null,
        enabled: Boolean? = null,
        hasFocus: Boolean? = null,
        notifyFlow: Boolean = true,
    ) {
        // Serialises the read-replace-publish sequence so concurrent updates cannot lose each
        // other's changes.
        synchronized(this) {
            // Requires a state for every field. first throws NoSuchElementException if the field
            // is missing from the set.
            val old = addressInputs.first { it.addressInputType == addressInputType }
            val new = AddressInputState(
                addressInputType = old.addressInputType,
                value = value ?: old.value,
                visible = visible ?: old.visible,
                error = error ?: old.error,
                loading = loading ?: old.loading,
                enabled = enabled ?: old.enabled,
                hasFocus = hasFocus ?: old.hasFocus
            )
            // Replacing old with new keeps exactly one state per field in the set.
            addressInputs -= old
            addressInputs += new
            // Publishes only real changes.
            if (notifyFlow && new != old) {
                addressInputsFlow.value = addressInputs
            }
        }
    }

    /**
     * It checks if the form is complete and valid.
     * @see AddressField
     * @return true if the form is complete and valid.
     */
    fun isFormComplete(): Boolean {
        val addressInputs = addressInputs
        val isValid = addressInputs.all { it.error == "" }
        // AdditionalInformation is optional, so its value may be blank.
        val isNotBlank = addressInputs
            .filter { it.addressInputType != AddressField.AdditionalInformation }
            .all { it.value.isNotBlank() }
        return isValid && isNotBlank
    }

    /**
     * Clears all focus of [AddressInputState]s and sets the focus of the new one to the one of the [addressInputType].
     */
    fun clearErrors(addressInputType: AddressField?) {
        // Despite its name, this only moves focus and leaves errors unchanged.
        addressInputs
            .filter { it.hasFocus }
            .forEach { updateInput(it.addressInputType, hasFocus = false) }
        if (addressInputType != null) {
            updateInput(addressInputType, hasFocus = true)
        }
    }

    /**
     * Moves the focus to the last filled [AddressInputState] in the order of [sortComparator],
     * ignoring city and country.
     * If none can be found the focus is moved to the [AddressField.ZipCode].
     */
    fun refreshAutoFill() {
        // Sorting by sortComparator defines what "last" means. Elements the comparator sees as
        // equal are collapsed.
        val addressInputs = addressInputsFlow.value.toSortedSet(sortComparator)
        val lastFilledInput = addressInputs.findLast {
            it.addressInputType != AddressField.City &&
                it.addressInputType != AddressField.Country &&
                it.value.isNotBlank()
        }
        if (lastFilledInput != null) {
            clearErrors(lastFilledInput.addressInputType)
        } else {
            clearErrors(AddressField.ZipCode)
        }
    }

    /**
     * Updates all states of the address input form based on the parameters.
     * @param accountAddress used to populate the text inputs
     */
    suspend fun prefillFromAccount(accountAddress: AccountAddress) {
        // Rebuilds one state per AddressField value, which keeps updateInput's first lookup from
        // failing.
        addressInputs = AddressField.values().map { inputType ->
            when (inputType) {
                AddressField.ZipCode -> AddressInputState(
                    addressInputType = inputType,
                    value = accountAddress.zipCode,
                    hasFocus = true
                )

                AddressField.City -> AddressInputState(
                    addressInputType = inputType,
                    visible = accountAddress.city.isNotBlank(),
                    value = accountAddress.city
                )

                AddressField.Street -> AddressInputState(
                    addressInputType = inputType,
                    visible = accountAddress.city.isNotBlank(),
                    value = accountAddress.street
                )

                AddressField.StreetNumber -> AddressInputState(
                    addressInputType = inputType,
                    visible = accountAddress.city.isNotBlank(),
                    value = accountAddress.streetNumber
                )

                AddressField.AdditionalInformation -> AddressInputState(
                    addressInputType = inputType,
                    visible = accountAddress.city.isNotBlank(),
                    value = accountAddress.additionalInformation
                )

                AddressField.Country -> AddressInputState(
                    addressInputType = inputType,
                    visible = true,
                    value = defaultCountry.name,
                    enabled = false
                )
            }
        }.toSet()
        addressInputsFlow.update { addressInputs }
        inputsInitialized = true
        // City and street stay disabled while the lookup runs. updateStreets then re-enables the
        // street field for the prefilled city.
        if (accountAddress.zipCode.isNotBlank()) {
            updateInput(AddressField.City, enabled = false)
            updateInput(AddressField.Street, enabled = false)
            loadAddressesForZip(accountAddress.zipCode, true)
            updateStreets(accountAddress.city, addressesByZip)
        }
        loadingFlow.value = isFormComplete()
    }

    /**
     * Lookup the cities and (potentially) the correlating streets for the [zipCode].
     *
     * @see [AddressRepository.lookupCities]
     */
    private suspend fun loadAddressesForZip(zipCode: String, lookup: Boolean) {
        addressesByZip =
            if (lookup) addressRepository.lookupCities(zipCode) ?: addressRepository.fetchStreets(zipCode)
            else addressRepository.fetchStreets(zipCode)
        this.zipCode = zipCode
        // The city options are the map keys. A null map yields no options.
        cityOptionsFlow.update { addressesByZip?.keys?.toList() ?: emptyList() }
        updateInput(AddressField.City, enabled = false)
    }

    /**
     * Refresh [streetOptionsFlow] with potential street names for the selected [city].
     *
     * @param city the selected city of the user or lookup
     */
    fun updateStreets(city: String, addressesByZip: Map<String, List<Address>>?) {
        streetOptionsFlow.update {
            // Matches the city exactly. An unknown city produces an empty street list.
            addressesByZip
                ?.filterKeys { it == city }
                ?.map { entry -> entry.value.map { address -> address.streetName } }
                ?.flatten()
                ?: emptyList()
        }
        updateInput(AddressField.Street, enabled = true)
    }

    override fun onResumed() {
        super.onResumed()
        // Restores focus to the last filled field whenever the screen resumes.
        refreshAutoFill()
    }

    /**
     * Check if a valid [zipCode] was entered
     *
     * @param zipCode The input zipCode
     * @return true if it's valid, else false
     */
    fun validateZipCode(zipCode: String): Boolean {
        val errorMessage = when {
            // The pattern is anchored only at the start. "12345" gives no error, "1234a" (length
            // 5) gives the format error, and "123" gives no error while the user is still typing.
            zipCode.contains("^[\\d]{5}".toRegex()) -> {
                null
            }
            zipCode.length == 5 -> {
                textProvider.getString(R.string.account_zip_code_format)
            }
            else -> {
                null
            }
        }
        updateInput(AddressField.ZipCode, error = errorMessage.orEmpty())
        // Returns true only for exactly five characters that start with five digits, which means
        // five digits. "123" returns false even though no error is shown.
        return errorMessage == null && zipCode.length == 5
    }

    abstract fun submitAddress(
        zipCode: String,
        city: String,
        street: String,
        streetNumber: String,
        additionalInformation: String,
        country: AccountCountry,
    )
}
