/*
 * Swipe work for onRefreshSwipe: it reloads the month in currentMonth with refresh = true, so
 * isRefreshing stays true until loadMonth finishes. If currentMonth is still null, nothing is
 * requested and an INFO entry is logged to crash reporting.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

class SwipeToRefreshLambda(
    private val viewModel: InterestCenterMonthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(viewScope: CoroutineScope) {
        viewModel.currentMonth?.let {
            logInfo(viewModel, "[InterestCenterMonthViewModel] onSwipeToRefreshTriggered")
            viewModel.loadMonth(it.year, it.month, refresh = true)
        } ?: logToCrashReporting(
            viewModel,
            "[InterestCenterMonthViewModel] onSwipeToRefreshTriggered without args",
            CrashReportLevel.INFO
        )
    }
}
