/*
 * Backs the shortened sign-up account-loading screen. onCreate refreshes the user into userRecord,
 * posts a loading title and an explanation chosen by lead type, and records a screen view. It then
 * stores the adjustLinkClicked argument in promoCodeEnabled and, when the promo-code feature is
 * available, publishes the stored promo code. bindNavigator and openPromoCodeBottomSheet start
 * CheckAccountStatusContinuation in viewModelScope, and checkAccount can start it again. The three
 * promo-code helpers chain nullable repository calls, so a null at any step stops the chain.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.ShortenedSignUpAccountLoadingFragmentArgs
import org.koin.core.component.get

class AccountLoadingViewModel(
    val signUpRepository: SignUpRepository,
    val userRepository: AccountRepository,
    val unpairHandler: MessageSink,
    promoCodeRepository: PromoCodeRepository,
    val leadNavigationHelper: SignUpNavigator,
    private val textProvider: PluralStringResources,
    app: Application,
    pdfRepository: PdfDataSource,
) : AccountLoadingViewModelBase(app, promoCodeRepository, pdfRepository) {

    var userRecord: UserAccountEntity? = null
    override val isLoading = MutableLiveData(false)

    var promoCodeEnabled: Boolean? = null

    /**
     * Validates only a stored code, and clears it only when validation returns a non-null result;
     * the function returns the clear result, or null if either earlier step gave null.
     */
    suspend fun refreshPromoCode() = promoCodeRepository.getStoredPromoCode()
        ?.let { promoCodeRepository.validatePromoCode(it.voucher) }
        ?.let { promoCodeRepository.clearPromoCode() }

    /**
     * Redeems the csCode only when the refreshed user, its lead, context, promo and code are all
     * non-null; otherwise returns null without calling the promo repository.
     */
    suspend fun fetchLeadPromoCode() = userRepository.refreshUser()
        ?.lead
        ?.context
        ?.promo
        ?.csCode
        ?.let { promoCodeRepository.redeemPromoCode(it) }

    suspend fun syncPromoCode() = promoCodeRepository.loadPromoCode()
        ?.let {
            promoCodeRepository.updatePromoCode(it)
            promoCodeLiveData.postValue(it)
        }
        ?: run {
            promoCodeRepository.resetPromoCode()
            promoCodeLiveData.postValue(null)
        }

    /**
     * Binding a navigator immediately launches the account check, so each call starts another
     * coroutine.
     */
    override fun bindNavigator(navigator: AppNavigator) = openPromoCodeBottomSheet(navigator)

    fun openPromoCodeBottomSheet(navigationDelegate: AppNavigator) {
        CoroutineUtils.launch(
            scope = viewModelScope,
            block = {
                CheckAccountStatusContinuation(this@AccountLoadingViewModel, navigationDelegate).invokeSuspend()
            },
        )
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        CoroutineUtils.launch(viewModelScope) {
            // trigger user refresh
            userRecord = userRepository.refreshUser()
            navigationEvents.setValue(textProvider.getString(R.string.shortened_sign_up_loading_data_title))
            // Read once before the branch; for every lead type except BasicAccount, a complete
            // sign-up clears the explanation by setting toolbarEvents to null.
            val isSignUpComplete = leadNavigationHelper.isSignUpComplete()
            // A null lead type shares the Web branch; Check24Giro is the only branch tracking a
            // different screen name.
            when (LeadType.findLeadType(userRecord?.lead?.types)) {
                LeadType.Energy -> {
                    toolbarEvents.setValue(
                        if (isSignUpComplete) {
                            null
                        } else {
                            textProvider.getString(R.string.shortened_sign_up_loading_data_explanation_energy)
                        },
                    )
                    tracker.trackScreenView("shortOnboardingLoadingLead2")
                }

                LeadType.Web,
                null,
                -> {
                    toolbarEvents.setValue(
                        if (isSignUpComplete) {
                            null
                        } else {
                            textProvider.getString(R.string.shortened_sign_up_loading_data_explanation)
                        },
                    )
                    tracker.trackScreenView("shortOnboardingLoadingLead2")
                }

                // BasicAccount shows no explanation regardless of sign-up state.
                LeadType.BasicAccount -> {
                    toolbarEvents.setValue(null)
                    tracker.trackScreenView("shortOnboardingLoadingLead2")
                }

                LeadType.TagesGeld -> {
                    toolbarEvents.setValue(
                        if (isSignUpComplete) {
                            null
                        } else {
                            textProvider.getString(R.string.shortened_sign_up_loading_data_explanation_tagesgeld)
                        },
                    )
                    tracker.trackScreenView("shortOnboardingLoadingLead2")
                }

                LeadType.Check24Giro -> {
                    toolbarEvents.setValue(
                        if (isSignUpComplete) {
                            null
                        } else {
                            textProvider.getString(R.string.onboarding_desktop_loading_data_explanation)
                        },
                    )
                    tracker.trackScreenView("onboardingDesktopLoadingLead2")
                }
            }
            // Set only after the refresh and branch above, so promoCodeEnabled stays null until
            // then.
            promoCodeEnabled = ShortenedSignUpAccountLoadingFragmentArgs.fromBundle(args).adjustLinkClicked
            val feature = FeatureEnum.AccountPromoCode
            // AppConfigRepository is resolved from Koin at this point instead of being injected
            // through the constructor.
            val appConfigRepository = get<AppConfigRepository>()
            // The stored code is published only when the feature is neither disabled nor in
            // maintenance; otherwise promoCodeLiveData is left untouched.
            if (!appConfigRepository.isFeatureDisabled(feature) && !appConfigRepository.isFeatureInMaintenance(feature)) {
                promoCodeLiveData.setValue(promoCodeRepository.getStoredPromoCode())
            }
        }
    }
}
