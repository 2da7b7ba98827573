/*
 * Any click calls the callback with RecurringTransactionType.Dsl, whichever view was clicked.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

class DslTypeClickListener(private val callback: (RecurringTransactionType) -> Unit) : (View) -> Unit{
    override fun invoke(view: View) {
        callback(RecurringTransactionType.Dsl)
    }
}
