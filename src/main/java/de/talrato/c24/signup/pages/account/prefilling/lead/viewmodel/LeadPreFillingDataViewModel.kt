/*
 * Backs a screen that shows a lead's prefilled sign-up data and lets the user either accept it or
 * open one sign-up page to edit a single field. onCreate must run first, because it reads leadType
 * from the bundle, and leadType then picks the tracking screen, the description text and the event
 * labels used later. Each resume runs loadData, which fetches the account from SignUpRepository,
 * formats each section into text and publishes it through uiState, with loading and error flags.
 * Accepting resets sign-up and clears marketing consent before navigating on. Every edit action
 * sets marketing consent, tracks a change-data click and opens its page with a true flag.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.prefilling.AccountPrefillingFormatter
import de.talrato.c24.signup.pages.account.prefilling.lead.LeadPreFillingDataFragmentArgs
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

class LeadPreFillingDataViewModel(
    app: Application,
    private val textProvider: PluralStringResources,
    private val signupRepository: SignUpRepository,
    private val navigationDelegate: AppNavigator,
    private val leadNavigationHelper: SignUpNavigator,
    private val promoCodeRepository: PromoCodeRepository,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
) :
    NavigationViewModel(app),
    AccountCreationCallback,
    PrefillingLeadActions {
    /**
     * Stays null until onCreate sets it. A null value gives the "undefined" tracking screen, the
     * fallback description, no click events and Check24Giro as the lead type passed to the email
     * page.
     */
    private var leadType: LeadType? = null

    /**
     * Built with isPageLoading false and then copied to true, so the screen starts out loading.
     * All text fields stay empty until loadData fills them.
     */
    private val uiState = MutableStateFlow(
        LeadPreFillingDataState(
            title = "",
            description = "",
            email = "",
            name = "",
            address = "",
            tax = "",
            employment = "",
            birthdayBirthplaceNationality = "",
            isPageLoading = false,
            showError = false,
            isCtaLoading = false,
        ).copy(isPageLoading = true),
    )

    val exposedState: StateFlow<LeadPreFillingDataState> = uiState

    override fun onBackPressed() {
        navigationDelegate.closeApp()
    }

    /**
     * Runs confirmData off the main thread on Dispatchers.Default.
     */
    override fun onNextButtonClicked() {
        launchSingleJob(viewModelScope, Dispatchers.Default) {
            confirmData()
        }
    }

    private suspend fun confirmData() {
        try {
            // isCtaLoading stays true for the whole confirmation. The finally block clears it even
            // when a step throws, and the exception still propagates.
            uiState.update { currentState ->
                currentState.copy(isCtaLoading = true)
            }
            // Marketing consent is set to false on the accept path. The edit paths in
            // trackChangeDataClick set it to true instead.
            signupRepository.resetSignUp()
            signupRepository.setMarketingConsent(false)
            trackAcceptDataClick()
            // When SignUpNavigator reports that it did not navigate to the DataConfirmation step,
            // the personal confirmation page is opened directly.
            if (!leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.DataConfirmation)) {
                navigationDelegate.navigateToSignUpPersonalConfirmation()
            }
        } finally {
            uiState.update { currentState ->
                currentState.copy(isCtaLoading = false)
            }
        }
    }

    /**
     * Holds the current promo code. It is only written in onCreate and may hold null.
     */
    val promoCodeEvents = MutableLiveData<PromoCodeResponse?>()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // leadType comes from the navigation arguments and is set before the tracking screen, and
        // before loadData, which runs on resume.
        leadType = LeadPreFillingDataFragmentArgs.fromBundle(bundle).leadType
        // BasicAccount and a missing lead type both report the "undefined" screen.
        setTrackingScreen(
            when (leadType) {
                LeadType.Energy -> "energyOnboardingDataOverview2"
                LeadType.TagesGeld, LeadType.Check24Giro -> "shortOnboardingDataOverview2"
                LeadType.Web -> "onboardingDesktopDataOverview2"
                LeadType.BasicAccount, null -> "undefined"
            },
        )
        signupRepository.setRegistered(true)
        // AppConfigRepository is resolved through Koin's get rather than passed to the
        // constructor.
        val appConfigRepository = get<AppConfigRepository>()
        // The current promo code is published only when the AccountPromoCode feature is neither
        // visible nor blocked. Otherwise promoCodeEvents keeps its previous value.
        if (appConfigRepository.isFeatureVisible(FeatureEnum.AccountPromoCode).not() &&
            appConfigRepository.isFeatureBlocked(FeatureEnum.AccountPromoCode).not()
        ) {
            promoCodeEvents.value = promoCodeRepository.getCurrentPromoCode()
        }
    }

    /**
     * Fills the screen state from the current account. Any exception is logged and sets showError,
     * and the finally block always ends the page loading.
     */
    private suspend fun loadData() {
        try {
            val title: String = textProvider.getString(R.string.account_confirmation_lead_title)
            // BasicAccount and null fall through to the fallback description.
            val description: String = when (leadType) {
                LeadType.Energy -> textProvider.getString(
                    R.string.account_lead_pre_filling_data_description_energy,
                )

                LeadType.Check24Giro -> textProvider.getString(R.string.account_lead_pre_filling_data_description_giro)
                LeadType.TagesGeld ->
                    textProvider.getString(R.string.account_lead_pre_filling_data_description_tagesgeld)

                LeadType.Web -> textProvider.getString(R.string.account_lead_pre_filling_data_description_web)
                else -> textProvider.getString(R.string.account_lead_pre_filling_data_description_fallback)
            }
            // Title and description are published before the account fetch while isPageLoading
            // stays true, so the header shows during loading.
            uiState.update { currentState ->
                currentState.copy(
                    title = title,
                    description = description,
                    isPageLoading = true,
                )
            }
            // A null account ends the load early. The finally block still clears isPageLoading,
            // but the data fields keep their earlier values (empty on the first load) and
            // showError is not reset.
            val account = signupRepository.fetchCurrentPromo() ?: return

            val email: String = account.email.orEmpty()
            // When the helper reports the address as missing, the address is shown as empty rather
            // than partly formatted.
            val address: String = if (leadNavigationHelper.isAccountAddressMissing(account)) {
                ""
            } else {
                formatAddress(account)
            }
            // A name appears only when both parts are present. If the first name is set but the
            // last name is empty, name is null and ends up as "" in the state.
            val name: String? = if (account.firstName.isNullOrEmpty().not() && account.lastName.isNullOrEmpty().not()) {
                AccountPrefillingFormatter.appendWithSpace(account.firstName, account.lastName)
            } else {
                null
            }
            // All three details are required. The nationality is passed to the formatter by its
            // code.
            val birthdayBirthplaceNationality: String? =
                if (account.dateOfBirth.isNullOrEmpty().not() &&
                    account.placeOfBirth.isNullOrEmpty().not() &&
                    account.nationality != null
                ) {
                    AccountPrefillingFormatter.formatPersonalDetails(
                        account.dateOfBirth,
                        account.placeOfBirth,
                        account.nationality?.code,
                    )
                } else {
                    null
                }

            // Branch order matters: the null check and the missing self-employment check come
            // first, so a self-employed account lacking those details shows no employment text.
            // Any other employment value also yields null.
            val employment: String? = when {
                account.employment == null -> null
                leadNavigationHelper.isAccountSelfEmploymentMissing(account) -> null
                account.employment == AccountEmployment.Employed ->
                    textProvider.getString(
                        R.string.account_employment_employed,
                    )

                account.employment == AccountEmployment.SelfEmployed -> buildEmploymentText(account)
                account.employment == AccountEmployment.Unemployed ->
                    textProvider.getString(
                        R.string.account_employment_unemployed,
                    )

                else -> null
            }
            // listOfNotNull turns a null employment into "" and leaves a present one unchanged.
            val employmentNotEmpty = listOfNotNull(employment).joinToString()

            val tax = AccountPrefillingFormatter.formatTaxCountries(account.taxInformation)

            // Setting showError to false here clears an error left by an earlier failed load.
            uiState.update { currentState ->
                currentState.copy(
                    title = title,
                    description = description,
                    email = email,
                    address = address,
                    name = name.orEmpty(),
                    employment = employmentNotEmpty,
                    birthdayBirthplaceNationality = birthdayBirthplaceNationality.orEmpty(),
                    tax = tax,
                    showError = false,
                    isPageLoading = false,
                )
            }
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception carries none.
            logInfo(e.message ?: "LeadPreFillingDataViewModel.loadData() Exception")
            uiState.update { currentState ->
                currentState.copy(showError = true)
            }
        } finally {
            uiState.update { currentState ->
                currentState.copy(isPageLoading = false)
            }
        }
    }

    override fun onResumed() {
        super.onResumed()
        // Reloads on every resume, so returning from an edit page shows the changed data.
        viewModelScope.launch { loadData() }
    }

    /**
     * Each address part is read null-safely, so an account without an address passes nulls. The
     * third argument is always null.
     */
    private fun formatAddress(account: AccountItem): String = AccountPrefillingFormatter.formatAddress(
        account.address?.street,
        account.address?.streetNumber,
        null,
        account.address?.additionalInformation,
        account.address?.zipCode,
        account.address?.city,
        account.address?.country?.name,
    )

    /**
     * Builds a comma-separated label: the self-employed text, then the branch label if
     * employmentBranchId matches an AccountSelfEmployment id, then the craftsman text. For
     * example, a matching branch with isCraftsman true gives three parts joined by ", ". An
     * unmatched branch id adds nothing.
     */
    private fun buildEmploymentText(account: AccountItem): String {
        val list = mutableListOf<String>()
        val selfEmployed = app.getString(R.string.account_employment_self_employed)
        list.add(selfEmployed)
        account.employmentBranchId?.let { branchId ->
            AccountSelfEmployment.entries
                .firstOrNull { it.id == branchId.toInt() }
                ?.let {
                    list.add(app.getString(it.labelResId))
                }
        }
        // Comparing with true treats a null isCraftsman as false.
        if (account.isCraftsman == true) {
            list.add(app.getString(R.string.self_employed_craftsmen_text))
        }
        return list.joinToString()
    }

    /**
     * Opens the personal information page.
     */
    override fun showProgress() {
        trackChangeDataClick()
        navigationDelegate.navigateToAccountPersonalInformation(AccountSignUpEntryPoint.Regular, true)
    }

    /**
     * Opens the tax page.
     */
    override fun showError() {
        trackChangeDataClick()
        navigationDelegate.navigateToSignUpTax(true)
    }

    /**
     * Opens the name page.
     */
    override fun navigateToNextStep() {
        trackChangeDataClick()
        navigationDelegate.navigateToSignUpName(AccountSignUpEntryPoint.Regular, true)
    }

    /**
     * Opens the address page.
     */
    override fun showConfirmation() {
        trackChangeDataClick()
        navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.Regular, true)
    }

    /**
     * Opens the employment page.
     */
    override fun hideKeyboard() {
        trackChangeDataClick()
        navigationDelegate.navigateToSignupEmployment(true)
    }

    /**
     * Opens the email page, passing Check24Giro when leadType is null.
     */
    override fun updateLeadType() {
        trackChangeDataClick()
        navigationDelegate.navigateToSignUpEmail(AccountSignUpEntryPoint.Regular, true, leadType ?: LeadType.Check24Giro)
    }

    /**
     * Sets marketing consent to true before tracking. For BasicAccount or a null lead type, only
     * the consent is set and no event is sent.
     */
    private fun trackChangeDataClick() {
        signupRepository.setMarketingConsent(true)
        when (leadType) {
            LeadType.Energy ->
                tracker.trackMatomoEvent(
                    "energyOnboardingDataOverview2",
                    "click",
                    "buttonChangeData",
                )

            LeadType.Check24Giro, LeadType.TagesGeld ->
                tracker.trackMatomoEvent(
                    "shortOnboardingDataOverview2",
                    "click",
                    "buttonChangeData",
                )

            LeadType.Web ->
                tracker.trackMatomoEvent(
                    "onboardingDesktopDataOverview2",
                    "click",
                    "buttonChangeData",
                )

            else -> { /* ignore */ }
        }
    }

    /**
     * Uses the same screen names as trackChangeDataClick with the accept label. It leaves consent
     * alone, since confirmData has already cleared it.
     */
    private fun trackAcceptDataClick() {
        when (leadType) {
            LeadType.Energy ->
                tracker.trackMatomoEvent(
                    "energyOnboardingDataOverview2",
                    "click",
                    "buttonAcceptData",
                )

            LeadType.Check24Giro, LeadType.TagesGeld ->
                tracker.trackMatomoEvent(
                    "shortOnboardingDataOverview2",
                    "click",
                    "buttonAcceptData",
                )

            LeadType.Web ->
                tracker.trackMatomoEvent(
                    "onboardingDesktopDataOverview2",
                    "click",
                    "buttonAcceptData",
                )

            else -> { /* ignore */ }
        }
    }

    /**
     * Opens the contact bottom sheet with the AccountCreation entry point.
     */
    override fun onLeadSubmitted() {
        showContactSheet(
            ContactBottomSheetEntryPoint.AccountCreation,
            navigationDelegate,
        )
    }

    /**
     * A failed lead reloads the screen data, through the same path as a resume.
     */
    override fun onLeadFailed() {
        launchSingleJob(viewModelScope) {
            loadData()
        }
    }
}
