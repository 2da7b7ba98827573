/*
 * Starts account closure from the overview: it sends a click tracking event, then navigates to
 * joint account closure or to regular closure depending on whether the stored account is frozen.
 * CloseAccountCoroutine wraps this as a block taking a CoroutineScope, ignoring both the scope and
 * its continuation argument.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import org.koin.java.KoinJavaComponent.get

suspend fun AccountOverviewViewModel.closeAccount() {
    tracker.trackMatomoEvent(trackingScreen, "click", "closeAccount")
    // Only a frozen account takes the joint closure path; a missing account or isFrozen false goes
    // to regular closure.
    if (uiState.bankAccountEntity?.isFrozen == true) {
        val isFeatureEnabled = get<AppConfigRepository>(AppConfigRepository::class.java)
            .isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.JointAccountsClosure,
                true,
                false,
                false,
                false
            )
        // Navigation happens only when the config check returns false; when it returns true
        // nothing further happens here.
        if (!isFeatureEnabled) {
            navigationDelegate.navigateToJointAccountClosure()
        }
    } else {
        navigationDelegate.navigateToAccountClosure()
    }
}

/**
 * Runs [closeAccount] as the block of a launched job.
 */
internal class CloseAccountCoroutine(
    private val viewModel: AccountOverviewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.closeAccount()
    }
}
