/*
 * Shows a security-lock message in place of the mobile number change while the lock source reports
 * a value above zero; otherwise it tracks the click and opens the phone number change with the
 * current contact value. The class wraps this extension as a suspend function of a coroutine scope
 * and ignores the scope it receives.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun PersonalDataViewModel.changeMobileNumberAction() {
    val securityLimit = GlobalContext.get().get<SecurityLockDataSource>().fetchSecurityLock()
    // Zero or a negative value lets the change proceed.
    if (securityLimit > 0L) {
        showMessageWithDefaults(GlobalContext.get().get<DelayedActionScheduler>(), securityLimit)
    } else {
        trackMatomoEvent(tracker, "profilePersonalData", "click", "changeMobileNumber")
        navigationDelegate.navigateToPhoneNumberChange(
            false,
            contactLiveData.value,
            false,
        )
    }
}

/** The mobile number change as the job the personal data page's edit button launches. */
class ChangeMobileNumberAction(private val viewModel: PersonalDataViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeMobileNumberAction()
}
