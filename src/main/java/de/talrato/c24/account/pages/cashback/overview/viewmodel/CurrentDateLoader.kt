/*
 * Sets up the overview in one suspend call. It reads discreet mode once, stores the current date
 * in the screen state, connects the overview flow to the state live data, and then starts a data
 * refresh. Because these steps run in this order, the date is already set when the refresh begins.
 */
package de.talrato.c24.account.pages.cashback.overview.viewmodel

import androidx.compose.runtime.livedata.DispatchingObserver
import androidx.lifecycle.asLiveData
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.time.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CurrentDateLoader(
    val viewModel: CashbackOverviewViewModel,
    private val dateProvider: TimeProvider,
    private val useCase: CashbackOverviewFlow,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // first() suspends until the repository emits once and keeps only that value, so later
        // changes to discreet mode are not followed here.
        val enabled = viewModel.getDiscreetModeEnabledUseCase.repository.observeDiscreetMode().first()
        // The comparison with == true makes a null emission count as disabled.
        viewModel.discreetModeActive = enabled == true

        viewModel.cashbackOverviewState.currentDate = dateProvider.now().time

        // Feeds the overview flow into the state live data
        viewModel.stateLiveData.observeWithSource(useCase.observeOverview().asLiveData(), DispatchingObserver(viewModel, 4))

        viewModel.refreshData()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
