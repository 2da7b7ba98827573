/*
 * Fills display LiveData from SSO prefilling data, merged with the current promo's account item,
 * and reloads it each time the screen resumes. While loading, it picks one of three display
 * states: email only, mobile number only, or full data, and tracks a Matomo event for each.
 * proceedWithPrefilling tracks the click, writes the prefilled account through
 * sendPrefilledAccount, and then hands the loaded data to the navigator. prefillingData is the
 * state these paths share: the load sets it, and sending and navigation read it.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.prefilling.AccountPrefillingFormatter
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.sso.repository.SsoRepository

import org.koin.core.component.get

class SsoPrefillingViewModel(
    app: Application,
    private val ssoRepository: SsoRepository,
    private val ssoPreFillingRepository: SsoPreFillingState,
    private val signupRepository: SignUpRepository,
    private val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    private val promoCodeRepository: PromoCodeRepository,
    val promoCodeBottomSheetComponentModel:  PromoCodeBottomSheetViewModel,
    val navigationDelegate: AppNavigator
) : NavigationViewModel(app), AccountCreationCallback {

    /**
     * Stays null until a load finishes. A later load whose fetch returns null overwrites earlier
     * data with null.
     */
    private var prefillingData: SsoPrefillingDataResponse? = null

    /**
     * The same screen name is passed literally to each Matomo event below.
     */
    override var trackingScreen: String = "SsoPrefillingData2"

    val leadTitle = MutableLiveData<String>()
    val leadDescription = MutableLiveData<String>()

    val email = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()

    /**
     * Only ever posted false, at the end of a load that found data. sendPrefilledAccount returns
     * early while this reads true.
     */
    val isBusy = MutableLiveData<Boolean>()

    /**
     * Each load with data posts both flags, and at most one of them is true.
     */
    val showEmailOnly = MutableLiveData<Boolean>()
    val showMobileNumberOnly = MutableLiveData<Boolean>()
    /**
     * Posted only by onCreate, and only when the promo code feature is neither visible nor
     * blocked.
     */
    val promoCodeVisible = MutableLiveData<PromoCodeResponse?>()


    /**
     * The steps run in order, and navigation waits for the suspend send. The navigator still
     * receives prefillingData, possibly null, even when sending returned early.
     */
    suspend fun proceedWithPrefilling() {
        trackButtonClick(false)
        sendPrefilledAccount()
        ssoPreFillingNavigationHelper.onPrefillData(
            prefillingData
        )
    }

    /**
     * The lead texts are posted before any fetch. If the SSO fetch returns null, no other field is
     * posted, and neither is isBusy.
     */
    private suspend fun loadPrefillingData() {
        leadTitle.postValue(app.getString(R.string.account_confirmation_lead_title))
        leadDescription.postValue(app.getString(R.string.account_lead_pre_filling_data_description_sso))
        val accountItem = signupRepository.fetchCurrentPromo()

        prefillingData = ssoRepository.fetchSsoPrefillingData()
        prefillingData?.let { prefillingData ->
                email.postValue(accountItem?.email ?: prefillingData.email)

                // When the account item has an address, that address is formatted with
                // streetNumberAddition set to null. When it has none, the SSO fields are used,
                // including streetNumberExtra and addressExtra.
                address.postValue(accountItem?.address?.let { address ->
                    AccountPrefillingFormatter.formatAddress(
                        street = address.street,
                        streetNumber = address.streetNumber,
                        streetNumberAddition = null,
                        addressAddition = address.additionalInformation,
                        zip = address.zipCode,
                        city = address.city,
                        country = address.country?.name
                    )
                } ?: AccountPrefillingFormatter.formatAddress(
                    street = prefillingData.street,
                    streetNumber = prefillingData.streetNumber,
                    streetNumberAddition = prefillingData.streetNumberExtra,
                    addressAddition = prefillingData.addressExtra,
                    zip = prefillingData.zipCode,
                    city = prefillingData.city,
                    country = prefillingData.country
                ))

                // Each name part falls back on its own. For example, account firstName "Anna" with
                // a null lastName and SSO lastName "Berg" passes "Anna" and "Berg" to
                // appendWithSpace.
                fullName.postValue(
                    AccountPrefillingFormatter.appendWithSpace(
                        accountItem?.firstName ?: prefillingData.firstName,
                        accountItem?.lastName ?: prefillingData.lastName
                    )
                )

                // Only the birth date is given; the other two details are passed as null.
                birthDate.postValue(
                    AccountPrefillingFormatter.formatPersonalDetails(
                        accountItem?.dateOfBirth ?: prefillingData.dateOfBirth,
                        null,
                        null
                    )
                )


                // SHOW THE EMAIL SCREEN
                val allNullOrBlankElements: Boolean = listOf(
                    prefillingData.street,
                    prefillingData.streetNumber,
                    prefillingData.streetNumberExtra,
                    prefillingData.zipCode,
                    prefillingData.city,
                    prefillingData.firstName,
                    prefillingData.lastName,
                    prefillingData.dateOfBirth).all { it.isNullOrBlank() }
                // The state is chosen from the SSO fields alone, not the account item. Email,
                // addressExtra and country are not in the blank check. A set SSO email with all
                // eight listed fields blank gives the email-only state.
                if (!prefillingData.email.isNullOrBlank() && allNullOrBlankElements) {
                    showEmailOnly.postValue(true)
                    showMobileNumberOnly.postValue(false)
                    tracker.trackMatomoEvent("SsoPrefillingData2", "shown", "EmailOnly2")
                }
                else if (prefillingData.email.isNullOrBlank() && allNullOrBlankElements) {
                    // A blank email with all eight fields blank gives the mobile-number-only
                    // state.
                    showMobileNumberOnly.postValue(true)
                    showEmailOnly.postValue(false)
                    tracker.trackMatomoEvent("SsoPrefillingData2", "shown", "MobilenumberOnly2")
                }
                else {
                    // Both flags are reset here, so a true value from an earlier load does not
                    // stay.
                    showEmailOnly.postValue(false)
                    showMobileNumberOnly.postValue(false)
                    // If any of the eight fields holds text, the full-data state is shown whatever
                    // the email is.
                    tracker.trackMatomoEvent("SsoPrefillingData2", "shown", "Success2")
                }

                // Reached only when the SSO fetch returned data.
                isBusy.postValue(false)
            }
    }

    /**
     * Three guards each return without touching the account: a true busy flag, no loaded data, or
     * an enabled prefilling state.
     */
    public suspend fun sendPrefilledAccount() {
        if (isBusy.value == true) return

        val ssoData = prefillingData ?: return

        if (ssoPreFillingRepository.isEnabled()) return

        // The current promo is fetched again here rather than reused from the load.
        val accountItem = AccountScreenUtils.prefillAccountItem(ssoData, signupRepository.fetchCurrentPromo())
        signupRepository.switchAccount(accountItem)

        // Runs only after switchAccount returns, so if switching throws, the prefilling data is
        // kept.
        ssoPreFillingRepository.clearData()
    }

    /**
     * The flag picks the event label: ButtonChangeData2 for the change button, ButtonNext2
     * otherwise.
     */
    fun trackButtonClick(isChangeButton: Boolean) {
        tracker.trackMatomoEvent(
            "SsoPrefillingData2",
            "click",
            if (isChangeButton) "ButtonChangeData2" else "ButtonNext2"
        )
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        val featureType = FeatureEnum.AccountPromoCode
        // Taken from Koin at call time rather than through the constructor.
        val appConfigRepository: AppConfigRepository = get()
        if (!appConfigRepository.isFeatureVisible(featureType) && !appConfigRepository.isFeatureBlocked(featureType))
        {
            promoCodeVisible.postValue(promoCodeRepository.getCurrentPromoCode())
        }
    }


    // Reload the prefilling data whenever the screen resumes
    override fun onResumed() {
        super.onResumed()
        // This is the only place a load starts, so prefillingData is null until the screen has
        // resumed once and that load has finished.
        viewModelScope.launchSingleJob { loadPrefillingData() }
    }
}
