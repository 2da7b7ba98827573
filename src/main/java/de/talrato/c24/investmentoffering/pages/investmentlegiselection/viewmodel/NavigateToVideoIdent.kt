/*
 * Handles the video-ident card. It checks the IDNow feature in app configuration and the support
 * holiday information before choosing between two screens.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

internal fun InvestmentLegiSelectionViewModel.navigateToVideoIdent() {
    viewModelScope.launch {
        // AppConfigRepository comes from the global Koin container. The feature check gets the
        // navigator and fixed flags, and a true result ends the function without navigating or
        // tracking.
        val onlyIDNowAvailabel = GlobalContext.get().get<AppConfigRepository>()
            .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.IDNow, true, false, false, false)
        if (!onlyIDNowAvailabel) {
            // holidayVisible is read right after this call returns, in the same coroutine.
            loadHolidayInfo(
                supportInformationRepository,
                timeSynchronizer,
            )
            // Only an explicit false opens the not-available screen. True or null opens the intro
            // instead, and only that branch tracks the click.
            if (holidayVisible.value == false) {
                offerId?.let {
                    investmentOfferingNavigationDelegate.navigateToVideoIdentNotAvailableFragment(offerId = it)
                }
            } else {
                tracker.trackMatomoEvent("1ClickInvementRelegiOptions", "click", "videoIdentCard")
                offerId?.let {
                    investmentOfferingNavigationDelegate.navigateToVideoIdentIntroFragment(offerId = it)
                }
            }
        }
    }
}
