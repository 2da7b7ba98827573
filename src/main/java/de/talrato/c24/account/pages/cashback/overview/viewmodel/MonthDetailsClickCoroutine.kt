/*
 * Handles a tap on a monthly cashback row. It tracks whether the current or a previous month was
 * tapped, then asks the app config repository about the month details feature. It navigates to the
 * month details only when that check returns false.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackMonthlyPointData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class MonthDetailsClickCoroutine(
    private val viewModel: CashbackOverviewViewModel,
    private val item: CashbackMonthlyPointData,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val tracker = viewModel.tracker
        // A null isCurrentMonth is tracked as previousMonth, because only an explicit true selects
        // currentMonth.
        tracker.trackMatomoEvent(
            "cashbackPointsAccount",
            "click",
            if (item.isCurrentMonth == true) "currentMonth" else "previousMonth"
        )

        // The repository is fetched from Koin's global context at call time, so Koin must be
        // started before this runs.
        val isDisabled = GlobalContext.get().get<AppConfigRepository>()
            .isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.CashbackMonthDetails,
                true,
                false,
                false,
                false
            )

        if (!isDisabled) {
            viewModel.accountNavigationDelegate.navigateToCashbackMonthDetails(item.cashbackMonthlyPointsEntity)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
