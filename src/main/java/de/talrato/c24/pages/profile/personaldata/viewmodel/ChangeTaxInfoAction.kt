/*
 * Runs the same security-lock gate before a tax information edit. When the value is above zero, a
 * message built from the scheduler and that value is shown. Otherwise the click is tracked and the
 * app config is asked about the ProfileEditTax feature for navigation, and the tax edit screen is
 * opened only when that check returns false. The class exposes the extension as a scope-taking
 * suspend job.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun PersonalDataViewModel.changeTaxInfoAction() {
    val securityLimit = GlobalContext.get().get<SecurityLockDataSource>().fetchSecurityLock()
    if (securityLimit > 0L) {
        showMessageWithDefaults(GlobalContext.get().get<DelayedActionScheduler>(), securityLimit)
    } else {
        trackMatomoEvent(tracker, "profilePersonalData", "click", "changeSettingsJob")
        // A true result leaves navigation to this call, so the edit screen is not opened here.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.ProfileEditTax,
                true,
                false,
                false,
                false,
            ).not()
        ) {
            navigationDelegate.navigateToEditTaxInformation()
        }
    }
}

/** The tax information change as the job the personal data page's edit button launches. */
class ChangeTaxInfoAction(private val viewModel: PersonalDataViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeTaxInfoAction()
}
