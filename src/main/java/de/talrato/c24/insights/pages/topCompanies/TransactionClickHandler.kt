package de.talrato.c24.insights.pages.topCompanies

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint

/**
 * Handler for transaction click events.
 * Implements TransactionSelectionListener to respond to user selecting a transaction in the UI.
 *
 * Key responsibilities:
 * - Handle transaction selection events
 * - Track interaction events for analytics
 * - Navigate to transaction details
 * - Prepare the shared element transition for navigation
 */
class TransactionClickHandler(
    private val fragment: TopCompaniesFragment,
) : TransactionSelectionListener {
    /**
     * Called when a user selects a transaction in the UI.
     * Tracks the interaction and navigates to the transaction detail view.
     *
     * @param transactionId The identifier of the selected transaction
     * @param transactionType The single transaction type of the selected transaction
     * @param type The type of the transaction
     * @param transactionView The view that represents the transaction in the UI
     * @param iconData Header data passed on to the transaction detail view
     */
    override fun onTransactionSelected(
        transactionId: String?,
        transactionType: SingleTransactionType?,
        type: TransactionType,
        transactionView: View,
        iconData: TransactionHeaderData?,
    ) {
        val viewModel = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        // Name and arguments are built even when transactionId is null. They are only used if
        // navigation happens below.
        val transitionName = "transactionView" + transactionId
        val transactionArgs = FragmentNavigatorExtras(Pair(transactionView, transitionName))

        // Tracked before the null check, so a click on a transaction without an id is still
        // counted even though nothing opens.
        viewModel.tracker.trackMatomoEvent(
            category = "analysisTop5CompanyDetails",
            action = "click",
            name = "transactionDetails",
        )
        // A null id ends the handler silently, with no navigation and no error.
        transactionId?.let {
            navigationDelegate.navigateToSingleTransactionView(
                it,
                type,
                transactionArgs,
                SingleTransactionEntryPoint.AnalysisTopCompanies,
                iconData,
            )
        }
    }
}
