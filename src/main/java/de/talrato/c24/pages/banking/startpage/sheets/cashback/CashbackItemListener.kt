/*
 * Forwards taps on cashback list items to the fragment's view model and runs the click handler as
 * a single job on the view model's scope.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel.handleCashbackTabClick
import de.talrato.c24.pages.banking.startpage.sheets.cashback.adapter.CashbackItemActions
import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackSheetType

class CashbackItemListener(
    private val fragment: CashbackBottomSheetFragment
) : CashbackItemActions {
    /**
     * Every item handed in must be a CashbackSheetType; any other DelegateAction makes the cast
     * below throw ClassCastException.
     */
    override fun onAction(item: DelegateAction) {
        // Read at tap time, so the fragment's lazily resolved view model exists by the time a list
        // item can be tapped.
        val viewModel = fragment.viewModel
        // launchSingleJob is an extension on CoroutineScope declared inside the view model
        with(viewModel) {
            viewModelScope.launchSingleJob {
                handleCashbackTabClick(item as CashbackSheetType)
            }
        }
    }
}
