/*
 * Handles a tile button click by reading the id of the item currently bound to the holder and
 * passing it to the callback.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding

internal class TileButtonClickHandler(
    private val onClick: (budgetId: String) -> Unit,
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The id is read at click time rather than at construction, so a recycled holder reports
        // the item it shows now.
        val budgetId = dslBuilder.item.id
        onClick.invoke(budgetId)
    }
}
