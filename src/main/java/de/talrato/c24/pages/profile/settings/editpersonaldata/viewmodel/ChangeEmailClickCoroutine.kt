/*
 * Handles the change-email click on the personal data screen. A positive security lock time shows
 * the temporary-block message instead. Otherwise the click is tracked and a single launched job
 * asks the app config about EmailChange. It opens the edit-email screen only when that check
 * returns false.
 */
package de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showMessageWithDefaults
import org.koin.core.context.GlobalContext

suspend fun EditPersonalDataViewModel.changeEmailClick() {
    val lockTime = securityLockRepository.fetchSecurityLock()
    // Only a lock time above zero blocks; zero or negative values fall through to tracking and
    // navigation.
    if (lockTime > 0) {
        showMessageWithDefaults(tempBlockHandler, lockTime)
    } else {
        tracker.trackMatomoEvent(
            "profileSettingsPersonalData",
            "click",
            "changeEmail"
        )
        launchSingleJob {
            val featureEnum: FeatureEnum = FeatureEnum.EmailChange
            val matchesDecisionScreenId = true
            // Resolved from Koin's global context at click time, so Koin must already be started.
            val canOpenNavigationDecision = GlobalContext.get().get<AppConfigRepository>()
            if (!canOpenNavigationDecision.isFeatureEnabledForNavigation(
                    navigationDelegate,
                    featureEnum,
                    matchesDecisionScreenId,
                    false,
                    false,
                    false
                )
            ) {
                navigationDelegate.navigateToEditEmail()
            }
        }
    }
}
