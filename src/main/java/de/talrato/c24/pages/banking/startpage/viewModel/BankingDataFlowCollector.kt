/*
 * Passes each incoming notification state to the view model and emits the notifications built from
 * that state to the wrapped list collector.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.pages.banking.startpage.data.StartPagePagerNotificationState
import kotlinx.coroutines.flow.FlowCollector

internal class BankingDataFlowCollector(
    private val collector: FlowCollector<List<StartPageViewItem>>,
    private val viewModel: StartPageViewModel
) :
    FlowCollector<StartPagePagerNotificationState> {
    override suspend fun emit(value: StartPagePagerNotificationState) {
        // This is stored before the list is built, so the view model always holds the state that
        // the emitted list came from.
        viewModel.notificationsState = value
        val notifications =
            viewModel.startPageNotificationsDataManager.buildNotifications(value)

        collector.emit(notifications)
    }
}
