/*
 * Sets up a view holder whose layout contains a nested partner list. Once per holder, it gives the
 * nested RecyclerView a four-column vertical grid and creates a CashTypeSectionAdapter. Then, on
 * every bind, it submits the current item's cashPartnerEntries to that adapter. Because submitList
 * diffs against the previous list, rebinding a recycled holder updates only the entries that
 * changed.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.CashTypePartnerHorizontalRecyclerDelegateBinding

internal object PartnerDelegateInitializer :
    (AdapterDelegateViewBindingViewHolder<CashbackPartnersHorizontalRecyclerData, CashTypePartnerHorizontalRecyclerDelegateBinding>) -> Unit {
    override fun invoke(
        builder: AdapterDelegateViewBindingViewHolder<CashbackPartnersHorizontalRecyclerData, CashTypePartnerHorizontalRecyclerDelegateBinding>
    ) {
        val adapter = CashTypeSectionAdapter()
        val recyclerView = builder.binding.recyclerView
        // The grid has 4 columns, scrolls vertically and is not reversed; the layout manager is
        // replaced each time this setup runs.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4, RecyclerView.VERTICAL, false)
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
        // The bind block runs on each bind, so a recycled holder shows the new item's entries and
        // not the old ones.
        builder.bind {
            val items = builder.item.cashPartnerEntries
            adapter.submitList(items)
        }
    }
}
