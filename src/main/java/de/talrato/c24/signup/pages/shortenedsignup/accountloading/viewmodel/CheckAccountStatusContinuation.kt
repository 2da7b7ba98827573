/*
 * Runs the account loading sequence and then chooses where to navigate. It marks the contact sheet
 * available, waits, optionally redeems and refreshes promo codes, submits the stored lead if the
 * user is not logged in, and routes by lead type. Without a stored lead it only posts the loading
 * flag.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.delay
import org.koin.core.component.get

/**
 * Runs the account loading steps and navigates according to the lead type of the stored user.
 */
internal class CheckAccountStatusContinuation(
    private val viewModel: AccountLoadingViewModel,
    private val navigator: AppNavigator,
) {
    suspend fun invokeSuspend() {
        // Set to true here and back to false on the last line, so it stays true for the whole run.
        viewModel.contactSheetAvailable.postValue(true)

        // Keep the loading state for at least 3 seconds.
        delay(3000)

        val loadRequirements = FeatureEnum.AccountPromoCode
        val appConfig: AppConfigRepository = viewModel.get()

        // The promo code steps run only when the feature is neither visible nor blocked in the app
        // config.
        if (!appConfig.isFeatureVisible(loadRequirements) &&
            !appConfig.isFeatureBlocked(loadRequirements)
        ) {
            // A stored voucher code is redeemed first; with no voucher code this step is skipped.
            viewModel.promoCodeRepository.getVoucherCode()?.let {
                viewModel.promoCodeRepository.redeemPromoCode(it)
            }

            viewModel.fetchLeadPromoCode()
            viewModel.refreshPromoCode()
            viewModel.syncPromoCode()
        }
        viewModel.userRecord?.lead?.let {
            // Submits the lead and clears the session only for users who are not logged in;
            // logged-in users skip both.
            if (!viewModel.signUpRepository.isLoggedIn) {
                viewModel.signUpRepository.submitLead(it)
                viewModel.signUpRepository.clearSession()
            }
            val leadType = LeadType.fromTypes(viewModel.userRecord?.lead?.types)
            when (leadType) {
                // Falls back to the personal confirmation when no lead specific navigation applies
                null,
                LeadType.BasicAccount,
                LeadType.Check24Giro,
                LeadType.Web,
                LeadType.Energy,
                -> {
                    // Personal confirmation is the fallback used whenever the helper reports it
                    // did not route.
                    if (!viewModel.leadNavigationHelper.routeToSignUp()) {
                        navigator.navigateToSignUpPersonalConfirmation()
                    }
                }

                LeadType.TagesGeld,
                -> {
                    // A null promo code flag is passed on as true.
                    navigator.navigateToShortenedSignUpPersonalConfirmation(
                        viewModel.promoCodeEnabled ?: true,
                        true,
                    )
                }

                else -> {
                }
            }
        } ?: run {
            // Runs when there is no user record or no lead, so no navigation happens.
            viewModel.isLoading.postValue(true)
        }
        viewModel.contactSheetAvailable.postValue(false)
    }
}
