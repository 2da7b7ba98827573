/*
 * Shows a fixed placeholder layout for StaticItemDiff rows in a DiffItem list. The holder wraps
 * that inflated layout, and binding sets nothing, so the view stays exactly as inflated.
 */
package de.talrato.c24.insights.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

internal class TopCompanyEmptyDelegate :
    AbsListItemAdapterDelegate<StaticItemDiff, DiffItem, ContainerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ContainerViewHolder {
        return ContainerViewHolder(parent.inflateView(R.layout.top_company_empty_delegate))
    }

    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean {
        return item is StaticItemDiff
    }

    override fun onBindViewHolder(
        item: StaticItemDiff,
        holder: ContainerViewHolder,
        payloads: MutableList<Any>
    ) {
    }
}
