/*
 * Runs a set of account data requests at login as a LoginTaskRunner. Each job gets this instance
 * and reads the repositories through its internal fields. Both entry points record the combined
 * success through setRefreshing on the account state holder. Startup does this only when the
 * holder reports not available, while refresh always does it.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.loginjobs.LoginTaskRunner
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.insights.data.recurringTransactions.RecurringTransactionsRepository
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PairingJobs(
    internal val cashRepository: CashRepository,
    internal val sharedAccountRepository: SharedAccountRepository,
    private val localSettingsRepository: AccountStateHolder,
    internal val requestOpenJointAccountInvitationsUseCase: JointAccountRefresher,
    internal val startPagePersonalizationRepository: StartPagePersonalizationDao,
    internal val recurringTransactionsRepository: RecurringTransactionsRepository,
) : LoginTaskRunner,
    KoinComponent {
    /**
     * If the state holder already reports available, startup does no work and leaves the
     * refreshing state untouched.
     */
    override suspend fun runStartupTasks() {
        logInfo("[PairingJobs] relaunchPairingJobs")
        if (!localSettingsRepository.isAvailable()) {
            val result = runPairingJobs()
            localSettingsRepository.setRefreshing(result)
        }
    }

    override suspend fun runRefreshTasks() {
        logInfo("[PairingJobs] launchMandatoryJobs")
        val result = runPairingJobs()
        // This is true when the badge feature is visible or blocked, and false only when it is
        // neither. For example, a visible feature gives true, so the recurring transactions job is
        // skipped.
        val featureIsVisible = get<AppConfigRepository>().let { config ->
            config.isFeatureVisible(FeatureEnum.AnalysisNotificationBadge) || config.isFeatureBlocked(
                FeatureEnum.AnalysisNotificationBadge
            )
        }
        // This job runs without being awaited, so its outcome does not affect the refreshing value
        // written below.
        if (!featureIsVisible) launchInApplicationScope { RequestRecurringTransactionsJob(this@PairingJobs).run() }
        localSettingsRepository.setRefreshing(result)
    }

    /**
     * Launches all pairing jobs up front, then awaits them one after another
     * and returns false as soon as one of them did not succeed.
     */
    private suspend fun runPairingJobs(): Boolean {
        // Each job starts before any await, so the six requests run concurrently rather than one
        // after another.
        val cashVouchersJob = asyncInApplicationScope { RequestCashVouchersJob(this@PairingJobs).run() }
        val myConfirmationsJob = asyncInApplicationScope { RequestMyConfirmationsJob(this@PairingJobs).run() }
        val myInvitationsJob = asyncInApplicationScope { RequestMyInvitationsJob(this@PairingJobs).run() }
        val startPageAccountOrderJob = asyncInApplicationScope { RequestStartPageAccountOrderJob(this@PairingJobs).run() }
        val jointInvitationsJob = asyncInApplicationScope { RequestJointInvitationsJob(this@PairingJobs).run() }
        val startPageQuickActionsJob = asyncInApplicationScope { RequestStartPageQuickActionsJob(this@PairingJobs).run() }
        // The && chain stops at the first false. For example, if cash vouchers fails, the
        // remaining five are never awaited and keep running on their own. The await order differs
        // from the launch order, but that does not change the result.
        return cashVouchersJob.await()
            && myConfirmationsJob.await()
            && myInvitationsJob.await()
            && jointInvitationsJob.await()
            && startPageQuickActionsJob.await()
            && startPageAccountOrderJob.await()
    }
}
