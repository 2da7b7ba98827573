/*
 * Backs the account signup confirmation screen: it keeps one LiveData per summary section, checks
 * the current signup promo before the user can go on, and opens the signup step that still needs
 * input. onCreate loads the mandatory TIN country config once into mandatoryTinConfig, and
 * onResumed calls fillAccountFieldsLambda. validateSignUpStep reads those LiveData values together
 * with a freshly fetched promo. The tax check relies on the onCreate coroutine having finished, so
 * until the config arrives, a promo with more than one tax country fails.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.tax.TaxRefundUseCase
import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.personalconfirmation.enums.ConfirmationField
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Six of the constructor arguments go to SignupAccountViewModel; the rest are kept for validation,
 * navigation and refresh.
 */
class PersonalConfirmationViewModel(
    val userRepository: AccountRepository,
    val signupRepository: SignUpRepository,
    val unpairHandler: MessageSink,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val navigationDelegate: AppNavigator,
    private val leadNavigationHelper: SignUpNavigator,
    val identRepository: VideoIdentRepository,
    val refreshMandatoryTinCountriesUseCase: TaxStatusUseCase,
    val getMandatoryTinCountriesFlowUseCase: TaxRefundUseCase,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository,
) {

    override var trackingScreen: String = "accountCreationConfirmation2"

    /**
     * Null means not loaded yet. isCountryInMandatoryTinList fills it on first use and reuses it
     * afterwards. An empty list is cached as well and is not fetched again, so every nationality
     * then fails the check.
     */
    var tinCountryCodes: List<String>? = null
    /**
     * Stays null until the onCreate coroutine finishes; hasRequiredTaxCountries returns false
     * while it is null and more than one tax country exists.
     */
    var mandatoryTinConfig: MandatoryTinCountriesEntity? = null

    //Client Info
    val salutationState = MutableLiveData<Boolean>()
    val nameState = MutableLiveData<String>()
    val dateAndPlaceOfBirthState = MutableLiveData<String>()
    val phoneState = MutableLiveData<String?>()
    val emailState = MutableLiveData<String>()

    //Address
    val addressState = MutableLiveData<String>("")

    //Nationality
    val taxNumberState = MutableLiveData<String>()

    //Tax Information
    val taxInformationState = MutableLiveData<String>()

    //Data Privacy Policy
    val showDuplicateEmailDialog = MutableLiveData<ConsumableValue<DialogData>>()

    //Loading and error state
    override val isLoading = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<ConfirmationScreenData>()

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The fetch is awaited before the flow is read, and first() suspends until the flow emits
        // once, then keeps only that value.
        viewModelScope.launch {
            refreshMandatoryTinCountriesUseCase.repository.fetchMandatoryTinCountries()
            mandatoryTinConfig = getMandatoryTinCountriesFlowUseCase.repository.observeMandatoryTinCountries().first()
        }
    }

    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            val signupItem = signupRepository.fetchCurrentPromo()

            fillAccountFieldsLambda()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The finally block resets isLoading even when updateMarketingConsent throws; the
            // exception still reaches the coroutine.
            isLoading.setValue(true)
            try {
                signupRepository.updateMarketingConsent(true)
                unpairHandler.setLoading(false)
            } finally {
                isLoading.setValue(false)
            }
        }
    }

    /**
     * Returns true when nothing is missing; otherwise it navigates to the first failing step and
     * returns false. The promo is fetched anew on every call.
     */
    internal suspend fun validateSignUpStep(): Boolean {
        val promo = signupRepository.fetchCurrentPromo()
        val userData = UserData(
            employment = promo?.employment,
            employmentBranchId = promo?.employmentBranchId,
            employmentCraftsman = promo?.isCraftsman
        )

        // Branch order sets priority: with both name and email empty, only Name is reported. A
        // null promo or null address counts as complete, so then only an empty addressState fails
        // Address.
        val errorField: ConfirmationField? = when {
            // Custom validation for Name
            nameState.getValue().isNullOrEmpty() -> ConfirmationField.Name

            // Custom validation for Email
            emailState.getValue().isNullOrEmpty() -> ConfirmationField.Email

            // Custom validation for Address
            addressState.getValue().isNullOrEmpty() || !(promo?.address?.isComplete() ?: true) -> ConfirmationField.Address

            //The countries list is loaded only once and cached.
            //Check from local list each time we want to validate it.
            !isCountryInMandatoryTinList() -> ConfirmationField.Nationality

            // Birth Info - Check if dateOfBirth is missing
            dateAndPlaceOfBirthState.getValue().isNullOrEmpty() -> ConfirmationField.DateAndPlaceOfBirth

            // Fails only when there are at least two tax countries and either the config is not
            // loaded or a mandatory country has an empty tax ID.
            !hasRequiredTaxCountries() -> ConfirmationField.TaxInformation

            // Employment
            taxInformationState.getValue().isNullOrEmpty() || leadNavigationHelper.isUserSelfEmploymentMissing(userData) -> ConfirmationField.Employment

            // Default case: no error
            else -> null
        }

        // The let block ends with return false, so the elvis return true runs only when errorField
        // is null.
        errorField?.let { field ->
            navigateToStep(field)
            return false
        } ?: return true
    }

    /**
     * Nationality and DateAndPlaceOfBirth both open the same personal information screen.
     */
    fun navigateToStep(step: ConfirmationField) {
        when (step) {
            ConfirmationField.Email -> navigationDelegate.navigateToSignUpEmail(AccountSignUpEntryPoint.Regular, true)
            ConfirmationField.Name -> navigationDelegate.navigateToSignUpName(AccountSignUpEntryPoint.Regular, true)
            ConfirmationField.Address -> navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.Regular, true)
            ConfirmationField.Nationality, ConfirmationField.DateAndPlaceOfBirth -> navigationDelegate.navigateToAccountPersonalInformation(AccountSignUpEntryPoint.Regular, true)
            ConfirmationField.TaxInformation -> navigationDelegate.navigateToSignUpTax(true)
            ConfirmationField.Employment -> navigationDelegate.navigateToSignupEmployment(true)
        }
    }

    /**
     * True only if the promo nationality code appears in the cached list. A null promo,
     * nationality or code gives false, so validation stops at Nationality.
     */
    private suspend fun isCountryInMandatoryTinList(): Boolean {
        val promo = signupRepository.fetchCurrentPromo()

        // fetchIdentStatus runs before fetchBusinessHours, and both run only while no list is
        // cached.
        if (tinCountryCodes == null) {
            identRepository.fetchIdentStatus()
            tinCountryCodes = identRepository.fetchBusinessHours()
        }

        return tinCountryCodes?.contains(promo?.nationality?.code) ?: false
    }

    /**
     * Example: with taxCountries [A, B], A in the mandatory list and A's countryTaxId empty, the
     * result is false. With a single country the result is true whatever its ID. The return false
     * inside forEach leaves the whole function.
     */
    private suspend fun hasRequiredTaxCountries(): Boolean {
        val signupItem = signupRepository.fetchCurrentPromo()
        //Check if more than one TaxCountry is populated
        return if ((signupItem?.taxInformation?.taxCountries?.size ?: 0) > 1) {
            // A config that is not loaded makes this branch fail, but a loaded config whose
            // mandatoryTinCountries is null lets every country pass.
            val mandatoryCountries = mandatoryTinConfig ?: return false
            val configMandatoryCountries = mandatoryCountries.mandatoryTinCountries

            //For each TaxCountries, check if they all have accountCountryTax populated if they are in mandatory country code list
            signupItem?.taxInformation?.taxCountries?.forEach { taxCountry ->
                if (configMandatoryCountries != null && configMandatoryCountries.contains(taxCountry.accountCountry.code)
                    && taxCountry.countryTaxId.isEmpty()
                ) {
                    //If one of them has no tax ID, the tax information is incomplete
                    return false
                }
            }
            // All tax countries are valid
            true
        } else {
            // If there is at most one TaxCountry, consider it valid
            true
        }
    }
}
