/*
 * Handles the loan-request tap on the overdraft rejection screen. It records a click event,
 * fetches a loan deep link from the comparison repository, and hands the link to intentUtil
 * together with the application. The loading flag stays true for the whole fetch. It is cleared in
 * finally, so it also resets on cancellation or on an exception thrown from canHandle.
 */
package de.talrato.c24.account.pages.overdraft.rejection.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.comparison.data.ComparisonType

class OpenDeepLinkJob(private val viewModel: OverdraftRejectionViewModel, ) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        with(viewModel) {
            trackMatomoEvent(
                tracker = tracker,
                category = if (upgradeDeclined) {
                    "overdraftUpgradeDeclined"
                } else {
                    "overdraftDeclined"
                },
                action = "click",
                name = "loanRequest",
            )
            try {
                loading.value = true
                // The isAvailable result goes to the repository as the third argument of
                // fetchDeepLink.
                val canOpenDeepLink = intentUtil.isAvailable(app)
                val deepLink = try {
                    comparisonRepository.fetchDeepLink(
                        ComparisonType.Kredite1.value,
                        "dispo",
                        canOpenDeepLink
                    ) as String?
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; without this catch
                    // the generic Exception branch below would swallow it.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged and replaced with a fixed fallback URL, so
                    // deepLink is null only when the repository itself returns null.
                    logInfo("OverdraftRejectionViewModel deepLink Exception: ${e.message}")
                    "https://app.example/ul/"
                }

                if (deepLink != null) {
                    intentUtil.canHandle(app, deepLink)
                } else {
                    // A null link is only reported at INFO level; nothing is opened.
                    logToCrashReporting(
                        message = "OverdraftRejectionViewModel deepLink null",
                        crashReportLevel = CrashReportLevel.INFO
                    )
                }
            } finally {
                loading.value = false
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
