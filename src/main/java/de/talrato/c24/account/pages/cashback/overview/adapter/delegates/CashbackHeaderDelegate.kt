/*
 * Renders the cashback header card for CashbackOverviewHeaderDelegateData items. Click handling is
 * attached once in CashbackHeaderViewHolder, while each bind rewrites every text, blur flag and
 * animation visibility from the item.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.selection.screen.percentage
import de.talrato.c24.commonui.extensions.inflateView
import kotlin.math.abs

class CashbackHeaderDelegate(
    private val listener: CashbackOverviewListener,
) : AbsListItemAdapterDelegate<CashbackOverviewHeaderDelegateData, DiffItem, CashbackHeaderViewHolder>() {
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int,
    ): Boolean = (item is CashbackOverviewHeaderDelegateData)

    /**
     * The listener is handed to the holder, which wires the card click once instead of on every
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CashbackHeaderViewHolder {
        val view = parent.inflateView(R.layout.cashback_overview_header_delegate)
        return CashbackHeaderViewHolder(view, listener)
    }

    /**
     * Payloads are ignored; each bind sets all fields, so partial updates still redraw the whole
     * card.
     */
    override fun onBindViewHolder(
        item: CashbackOverviewHeaderDelegateData,
        viewHolder: CashbackHeaderViewHolder,
        payloads: MutableList<Any?>,
    ) {
        viewHolder.binding.apply {
            // For points -250 the amount shows the percentage of 250, prefixed by the literal "|
            // ".
            amount.text = "| ${abs(item.points).percentage()}"
            amount.isBlurModeEnabled = item.isBlurEnabled
            // Unlike the monthly rows, the formatter always gets false here, whatever the sign of
            // the points.
            point.text =
                point.context.getString(R.string.cashback_overview_collected_points, item.points.toString().formatDecimalAmount(false))
            point.isBlurModeEnabled = item.isBlurEnabled
            clickHandAnimation.visibility = if (item.showHandAnimation) View.VISIBLE else View.GONE
        }
    }
}
