/*
 * Renders date header rows in a delegated list. It claims TransactionHeaderData items and inflates
 * the header layout. On bind it labels the date as today, tomorrow, yesterday or day and month,
 * then sets the card color, an optional start margin and the corner type.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDayMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType
import java.util.Date

class TransactionHeaderDelegate :
    AbsListItemAdapterDelegate<TransactionHeaderData, DiffItem, TransactionHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TransactionHeaderViewHolder {
        val view = parent.inflateView(R.layout.banking_transaction_header_delegate)
        return TransactionHeaderViewHolder(view)
    }

    /**
     * Only the item's type decides; the list and the position are ignored.
     */
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean = item is TransactionHeaderData

    override fun onBindViewHolder(
        item: TransactionHeaderData,
        holder: TransactionHeaderViewHolder,
        payloads: MutableList<Any>
    ) = with(holder) {
        binding.dateLabel.apply {
            text = with(binding.rootCard.context) {
                // A null date sets the label text to null.
                item.date?.let {
                    when {
                        // The checks run in order, so today comes first. Tomorrow and yesterday
                        // compare yyyy-MM-dd strings of the date and of now plus or minus one day,
                        // so time of day is ignored: a date late on the next calendar day still
                        // reads as tomorrow. Any other date falls through to day and month.
                        it.isToday() -> getString(R.string.today)

                        (formatGermanDate("yyyy-MM-dd", it).equals(
                            formatGermanDate("yyyy-MM-dd", Date().addDays(1))
                        )) -> getString(R.string.tomorrow)

                        (formatGermanDate("yyyy-MM-dd", it).equals(
                            formatGermanDate("yyyy-MM-dd", Date().minusDays(1))
                        )) -> getString(R.string.yesterday)

                        else -> it.formatDayMonth()
                    }
                }
            }
        }

        // When the item sets no color resource, the backgroundBox color is used.
        binding.rootCard.apply {
            setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    item.cardBackgroundColor ?: R.color.backgroundBox
                )
            )
        }


        (binding.dateLabel.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The margin is applied only when the item gives one and the label's params are
            // ConstraintLayout params.
            item.marginStartDp?.let {
                // The setter converts dp to pixels with the card's context and writes this params
                // object.
                MarginStartApplier(binding)(it, this)
            }
        }

        // The corner type is set on every bind, so a recycled card takes the new item's corners.
        binding.rootCard.setCornerType(item.cornerType)
    }
}
