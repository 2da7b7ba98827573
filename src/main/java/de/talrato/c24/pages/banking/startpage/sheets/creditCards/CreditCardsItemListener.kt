package de.talrato.c24.pages.banking.startpage.sheets.creditCards

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.data.CardData
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter.CreditCardsActions

/**
 * This class has access to the viewModel of the Bottom sheet so the delegate views can interact with the viewModel
 */
class CreditCardsItemListener(
    private val fragment: CreditCardsBottomSheetFragment
) : CreditCardsActions {

    /**
     * Only CardData items may arrive here, because any other DelegateAction makes the cast below
     * throw.
     */
    override fun onAction(item: DelegateAction) {
        val creditCardAccountData = item as CardData
        val viewModel = fragment.viewModel
        with(viewModel) {
            // The selection runs with the view model as receiver, inside the job started by
            // launchSingleJob.
            viewModel.viewModelScope.launchSingleJob {
                onItemClicked(creditCardAccountData)
            }
        }
    }
}
