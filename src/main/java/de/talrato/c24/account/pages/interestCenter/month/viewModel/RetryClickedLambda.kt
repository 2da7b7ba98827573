/*
 * Reloads the month stored in currentMonth as work launched on the view model's scope, ignoring
 * the CoroutineScope it is given. If onCreate has not yet set currentMonth, no request is made and
 * an INFO entry goes to crash reporting instead.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import kotlin.coroutines.Continuation

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

class RetryClickedLambda(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: InterestCenterMonthViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    override suspend operator fun invoke(viewScope: CoroutineScope) {
        viewModel.currentMonth?.let {
            logInfo(viewModel, "[InterestCenterMonthViewModel] onRetryClicked")
            // With refresh = false, isRefreshing is not raised, so only isLoading reflects this
            // reload.
            viewModel.loadMonth(it.year, it.month, refresh = false)
        } ?: logToCrashReporting(
            viewModel,
            "[InterestCenterMonthViewModel] onRetryClicked without args",
            CrashReportLevel.INFO
        )
    }
}
