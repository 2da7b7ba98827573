/*
 * Routes clicks from the More tab's list to the fragment's view model. A header click is cast to
 * DashboardPageSource, and four of its values are handled. Each of those records a click name and
 * then starts its action through launchSingleJob in viewModelScope, passing null as the second
 * argument. Quick-action updates launch a MoreButtonClickHandler for the given type with a plain
 * launch instead. The listener keeps no view model of its own and reads fragment.viewModel on
 * every call.
 */
package de.talrato.c24.pages.more

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.pages.more.adapter.MoreTabDelegateAdapter
import de.talrato.c24.pages.more.data.QuickActionType2
import de.talrato.c24.pages.more.viewmodel.MainAccountLookupAction
import de.talrato.c24.pages.more.viewmodel.MoreButtonClickHandler
import de.talrato.c24.pages.more.viewmodel.DebitCardCheck
import de.talrato.c24.pages.more.viewmodel.RecognitionActivationCoroutine
import de.talrato.c24.pages.more.viewmodel.SendMoneyNavigator
import kotlinx.coroutines.launch

class MoreTabActionListener(private val fragment: MoreTabFragment) : MoreTabDelegateAdapter {

    override fun onHeaderAction(headerItem: HeaderItem) {
        val moreTabViewModel = fragment.viewModel
        // The cast throws ClassCastException for any HeaderItem that is not a DashboardPageSource.
        // A source outside the four cases reaches else and does nothing.
        when (headerItem as DashboardPageSource) {
            DashboardPageSource.ACCOUNT_FUNCTIONS -> {
                moreTabViewModel.trackClick("c24AccountEdit")
                // The click is tracked before the job is started. Both lambdas and action objects
                // are passed as the job body.
                moreTabViewModel.launchSingleJob(
                    moreTabViewModel.viewModelScope,
                    null,
                    { MainAccountLookupAction(moreTabViewModel).execute() }
                )
            }
            DashboardPageSource.CARD_FUNCTIONS -> {
                moreTabViewModel.trackClick("buttonCards")
                moreTabViewModel.launchSingleJob(
                    moreTabViewModel.viewModelScope,
                    null,
                    { DebitCardCheck(moreTabViewModel).check() }
                )
            }
            DashboardPageSource.OTHER_PRODUCTS -> {
                moreTabViewModel.trackClick("buttonMyContracts")
                moreTabViewModel.launchSingleJob(
                    moreTabViewModel.viewModelScope,
                    null,
                    RecognitionActivationCoroutine(moreTabViewModel)
                )
            }
            DashboardPageSource.MONEY_TRANSFER -> {
                moreTabViewModel.trackClick("geldSendenMore")
                moreTabViewModel.launchSingleJob(
                    moreTabViewModel.viewModelScope,
                    null,
                    SendMoneyNavigator(moreTabViewModel)
                )
            }
            else -> Unit
        }
    }

    override fun onDataUpdated(type: QuickActionType2) {
        val moreTabViewModel = fragment.viewModel
        // Because the handler runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        moreTabViewModel.viewModelScope.launch { MoreButtonClickHandler(type, moreTabViewModel).invoke() }
    }
}
