/*
 * Runs as the list commit callback. It posts an item decoration refresh to the RecyclerView's
 * queue, so the refresh runs later and not inside the callback itself.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.transformer

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPostAction(private val recyclerView: RecyclerView) : () -> Unit {
    override fun invoke() {
        recyclerView.post { invalidateItemDecorations(recyclerView) }
    }

    private fun invalidateItemDecorations(recyclerView: RecyclerView) = recyclerView.invalidateItemDecorations()
}
