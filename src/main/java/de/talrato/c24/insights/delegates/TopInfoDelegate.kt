/*
 * Binds TopInfoData into the sub-categories top info layout. It toggles the average section and
 * writes the time span title and both formatted amounts. It then enables blur from discreet mode
 * and finally shows the average, a progress bar or a dash.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.commonui.extensions.inflateView

internal class TopInfoDelegate :
    AbsListItemAdapterDelegate<TopInfoData, DiffItem, TopInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TopInfoViewHolder {
        return TopInfoViewHolder(
            parent.inflateView(R.layout.sub_categories_top_info_delegate)
        )
    }

    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean {
        return item is TopInfoData
    }

    override fun onBindViewHolder(
        item: TopInfoData,
        holder: TopInfoViewHolder,
        payloads: MutableList<Any>
    ) {
        with(holder.binding) {
            this.averageLayout.visibility = if (item.showAverageLayout) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val timeSpanTitle = item.timeSpanTitle
            val averageState = item.averageState
            this.currentTimeLabel.text = timeSpanTitle

            // formatAverage returns null for a null amount, which leaves the text empty.
            val formattedCurrentSpend = holder.formatAverage(item.balanceAmount)
            this.currentTimeAmount.text = formattedCurrentSpend

            val formattedSpending = holder.formatAverage(item.averageAmount)
            this.amountAverage.text = formattedSpending

            this.currentTimeAmount.isBlurModeEnabled = item.discreetModeEnabled
            this.amountAverage.isBlurModeEnabled = item.discreetModeEnabled

            // Cases are checked in order, so an existing average wins even while loading:
            // averageAmount 12.5 with IsLoading shows the amount and hides the progress bar.
            val averageExists = item.averageAmount != null
            val loading = averageState == NetworkState.IsLoading

            when {
                averageExists -> {
                    this.amountAverage.visibility = View.VISIBLE
                    this.averageProgressBar.visibility = View.GONE
                }
                loading -> {
                    // INVISIBLE rather than GONE keeps the amount's layout space while the
                    // progress bar shows.
                    this.amountAverage.visibility = View.INVISIBLE
                    this.averageProgressBar.visibility = View.VISIBLE
                }
                else -> {
                    this.amountAverage.visibility = View.VISIBLE
                    // Overrides the empty text set above for a null average, so a missing average
                    // reads as a dash.
                    this.amountAverage.text = "-"
                    this.averageProgressBar.visibility = View.GONE
                }
            }
        }
    }
}
