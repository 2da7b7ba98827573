/*
 * A zero-argument action that launches ConfirmDowngradeCancelAction on the given view model
 * through launchSingleJob; AlertWithActionsObserver uses it as a positive-button handler.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.account.pages.accountOverview.viewmodel.ConfirmDowngradeCancelAction

class SingleJobLauncher(val viewModel: AccountOverviewViewModel) :
    Function0<Unit> {
    override fun invoke(): Unit = with(viewModel) {
        viewModelScope.launchSingleJob(block = ConfirmDowngradeCancelAction(this, null))
    }
}
