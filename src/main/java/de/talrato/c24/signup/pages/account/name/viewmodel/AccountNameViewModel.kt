/*
 * Drives the sign-up name step: it checks first and last names, reports per-field and gender
 * errors through LiveData the screen observes, and starts saving the entered data. onCreate must
 * run first. It reads the fragment arguments that set edit mode, the tracking screen and the
 * button label. It also launches a step that fills the stored item's nationality from the country
 * lookup. submitName checks both names with validateField, then the gender, and only then launches
 * a SaveAccountItemAction as validationJob, which blocks repeated submits while it runs.
 */
package de.talrato.c24.signup.pages.account.name.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.name.AccountNameFragmentArgs
import de.talrato.c24.signup.pages.account.name.enums.NameType
import de.talrato.c24.signup.pages.account.personalinformation.data.CountryService
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * These are inclusive bounds in validateField: "A" (length 1) or a 51-character name fails before
 * the regex is tried, while 2 to 50 characters go on to the regex.
 */
private const val MIN_NAME_LENGTH = 2
private const val MAX_NAME_LENGTH = 50

class AccountNameViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    val leadNavigationHelper: SignUpNavigator,
    val nationalitySuggestionRepository: CountryService,
    internal val signupRepository: SignUpRepository
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {
    override var trackingScreen: String = "accountCreationName2"
    /**
     * This holds the job of the current save; while it is active, submitName returns at once, so a
     * double tap starts only one save.
     */
    private var validationJob: Job? = null
    internal val loadingState = MutableLiveData<AccountGender?>()
    internal val validationState = MutableLiveData<String?>()
    internal val nameInputState = MutableLiveData<String?>()
    internal val genderError = MutableLiveData<String?>()
    internal val firstNameError = MutableLiveData<String?>()
    internal val lastNameError = MutableLiveData<String?>()
    internal val buttonText = MutableLiveData<String>()
    internal val isEditMode = MutableLiveData<Boolean>()

    /** True while the name is being saved; the inputs are locked and the button loads. */
    internal val savingState = MutableLiveData<Boolean>()
    var entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Edit mode comes from the isAdjustment argument and decides both the tracking screen name
        // and whether the button reads save or next.
        isEditMode.value = AccountNameFragmentArgs.fromBundle(bundle).isAdjustment
        entryPoint = AccountNameFragmentArgs.fromBundle(bundle).entryPoint
        if (isEditMode.value == true) {
            trackingScreen = "accountCreationNameEdit2"
        }

        buttonText.value = if (isEditMode.value == true) {
            app.getString(R.string.save)
        } else {
            app.getString(R.string.next)
        }

        // The country lookup runs in an async child, and its Deferred is handed to
        // saveAccountName, which awaits it; onCreate returns without waiting for the lookup.
        viewModelScope.launch {
            saveAccountName(async { nationalitySuggestionRepository.fetchCountries() as String? })
        }
    }

    internal fun submitName(
        navigationDelegate: AppNavigator,
        accountGender: AccountGender?,
        firstName: CharSequence,
        lastName: CharSequence
    ) {
        if (validationJob?.isActive == true) return
        val normalizedFirstName = firstName.normalizeWhitespace()
        val normalizedLastName = lastName.normalizeWhitespace()
        // Using `or` rather than `||` makes both sides run, so both name errors show at once; for
        // example, "A" and "B" set two length errors.
        if (!validateField(normalizedFirstName, NameType.FirstName) or
            !validateField(normalizedLastName, NameType.LastName)
        ) {
            return
        }

        // Gender is checked only after both names pass; a null gender sets the gender error and
        // stops without saving.
        accountGender ?: run {
            genderError.value = app.getString(R.string.account_gender_empty)
            return
        }
        genderError.value = null
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            // The action gets this view model, the names, the gender and the navigator; the job it
            // runs is the one the guard at the top of submitName checks.
            with(SaveAccountItemAction(this@AccountNameViewModel, firstName, lastName, accountGender, navigationDelegate)) {
                invoke()
            }
        }
    }

    /**
     * Sets the nationality of the stored account item from the given country code,
     * unless a nationality is already set. Failures are swallowed.
     */
    internal suspend fun saveAccountName(countryCode: Deferred<String?>) {
        runCatching {
            // A null country code or no stored promo item ends the block without any change.
            val code = countryCode.await() ?: return@runCatching
            val currentPromo = signupRepository.fetchCurrentPromo() ?: return@runCatching
            // An existing nationality is kept; only a null one is replaced, through a copy passed
            // to switchAccount.
            if (currentPromo.nationality == null) {
                signupRepository.switchAccount(
                    currentPromo.copy(
                        nationality = AccountCountry.fromCountryCode(code)
                    )
                )
            }
        }
    }

    /**
     * A genderId of -1 is invalid whatever the names. Empty names return false without calling
     * validateField, so no error text is set for them. Other names go through validateField joined
     * by `and`, which sets both fields' errors.
     */
    internal fun isNameValid(genderId: Int, firstName: String, lastName: String) = when (genderId) {
        -1 -> false
        else -> {
            when {
                firstName.isEmpty() || lastName.isEmpty() -> false
                else -> validateField(firstName, NameType.FirstName) and
                    validateField(lastName, NameType.LastName)
            }
        }
    }

    internal fun validateField(text: CharSequence, field: NameType): Boolean {
        val item = when (field) {
            NameType.FirstName -> firstNameError
            NameType.LastName -> lastNameError
        }
        // Length errors take precedence over the regex, and each outcome writes the matching
        // field's error LiveData, or null on success.
        return if (text.length > MAX_NAME_LENGTH || text.length < MIN_NAME_LENGTH) {
            item.value = when (field) {
                NameType.FirstName -> app.getString(R.string.account_firstname_length)
                NameType.LastName -> app.getString(R.string.account_lastname_length)
            }
            false
        } else {
            if (text.matches(TextValidator.nameRegex)) {
                item.value = null
                true
            } else {
                item.value = when (field) {
                    NameType.FirstName -> app.getString(R.string.account_firstname_just_letters)
                    NameType.LastName -> app.getString(R.string.account_lastname_just_letters)
                }
                false
            }
        }
    }
}
