package de.talrato.c24.pages.banking.singleTransaction.adapter

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.maintenance.enums.FeatureState
import java.util.Comparator

/**
 * Sorts items in descending order of priority: action content items (while the feature
 * is active) and the account row come before all other items.
 */
class SingleTransactionComparator(
    private val featureState: FeatureState?,
    private val contextHolder: SingleTransactionItemFactory,
) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        // Any item that is not a SingleTransactionItem throws ClassCastException here.
        val o2Value = o2 as SingleTransactionItem
        val o1Value = o1 as SingleTransactionItem

        // The arguments are swapped (o2 before o1), so flagged items sort first. For example,
        // compare(accountRow, other) is compareValues(false, true), which is negative. Equal flags
        // give 0.
        return compareValues(
            run {
                // A null feature state counts as deactivated.
                val isAction = o2Value.isActionContent && (featureState != null && featureState != FeatureState.Deactivated)
                // The account row is recognised only by its title matching the localized string.
                isAction || o2Value.title == contextHolder.textProvider.getString(R.string.account_overview_account)
            },
            run {
                val isAction = o1Value.isActionContent && (featureState != null && featureState != FeatureState.Deactivated)
                isAction || o1Value.title == contextHolder.textProvider.getString(R.string.account_overview_account)
            }
        )
    }
}
