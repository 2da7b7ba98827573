/*
 * Handles a Sofortident choice by logging the click event and then asking AppConfigRepository
 * about the SofortIdent feature. When the feature is not visible, it goes straight to the
 * information screen. When the feature is visible, isFeatureEnabledForNavigation runs first with
 * the navigator, and the information screen opens only if that call returns false.
 */
package de.talrato.c24.signup.pages.account.legiselection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class SofortIdentClickAction internal constructor (
    private val viewModel: LegitimationOptionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            category = "accountCreationLegitimationOptions2",
            action = "click",
            name = "SofortIdentCard2"
        )
        // The visibility check gets the repository through the view model's Koin component, while
        // the next check gets it from the global Koin context.
        if (viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SofortIdent)) {
            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    FeatureEnum.SofortIdent,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                viewModel.navigationDelegate.navigateToAccountSofortIdentInformation(false)
            }
        } else {
            viewModel.navigationDelegate.navigateToAccountSofortIdentInformation(false)
        }
    }
}
