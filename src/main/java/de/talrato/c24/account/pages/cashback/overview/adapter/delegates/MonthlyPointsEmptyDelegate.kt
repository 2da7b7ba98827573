/*
 * Inflates the empty monthly points layout for CashbackOverviewLoadingDelegate items, so loading
 * state appears as a static placeholder row with no bound data.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class MonthlyPointsEmptyDelegate : AbsListItemAdapterDelegate<CashbackOverviewLoadingDelegate, DiffItem, MonthlyPointsEmptyViewHolder>() {
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int,
    ): Boolean = (item is CashbackOverviewLoadingDelegate)

    /**
     * Each holder gets a fresh inflated placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MonthlyPointsEmptyViewHolder {
        val view = parent.inflateView(R.layout.cashback_monthly_points_empty_delegate)
        return MonthlyPointsEmptyViewHolder(view)
    }

    /**
     * Nothing to bind, since the placeholder is identical for every loading item.
     */
    override fun onBindViewHolder(
        item: CashbackOverviewLoadingDelegate,
        viewHolder: MonthlyPointsEmptyViewHolder,
        payloads: MutableList<Any?>,
    ) = Unit
}
