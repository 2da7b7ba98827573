/*
 * Shows the empty overview layout whenever the list holds a CashbackOverviewErrorDelegate item, so
 * an error state is rendered as a fixed placeholder.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class OverviewEmptyDelegate :
    AbsListItemAdapterDelegate<
        CashbackOverviewErrorDelegate,
        DiffItem,
        OverviewEmptyViewHolder,
        >() {
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int,
    ): Boolean = (item is CashbackOverviewErrorDelegate)

    /**
     * The layout has no listener or holder logic, so creation only inflates it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): OverviewEmptyViewHolder {
        val view =
            parent.inflateView(
                R.layout.cashback_overview_empty_delegate,
            )
        return OverviewEmptyViewHolder(view)
    }

    /**
     * Nothing to bind, since the placeholder shows no item content.
     */
    override fun onBindViewHolder(
        item: CashbackOverviewErrorDelegate,
        viewHolder: OverviewEmptyViewHolder,
        payloads: MutableList<Any?>,
    ) = Unit
}
