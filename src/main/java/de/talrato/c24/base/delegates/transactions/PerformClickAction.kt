/*
 * Triggers a programmatic click on the holder's transactionView, which runs whatever click
 * listener that view currently has.
 */
package de.talrato.c24.base.delegates.transactions


internal class PerformClickAction(private val holder: TransactionViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.binding.transactionView.performClick()
    }
}
