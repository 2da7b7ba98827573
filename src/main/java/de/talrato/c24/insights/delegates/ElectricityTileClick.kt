/*
 * Click handler for the electricity tile. Whichever view is clicked, it reports
 * RecurringTransactionType.Electricity to onClick.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

internal class ElectricityTileClick(
    val onClick: (RecurringTransactionType) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        onClick(RecurringTransactionType.Electricity)
    }
}
