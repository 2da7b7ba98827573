/*
 * Builds the cashback overview list by registering one row renderer per item class with the
 * adapter's delegate manager. Monthly points rows are rendered inline: each
 * CashbackMonthlyPointData becomes a German month name, a formatted points amount with a
 * percentage, and a marker for the current month. All other rows come from separate delegate
 * classes or from shared base delegates. The one listener is passed to the monthly, email alert,
 * expandable header and header rows, so it must also satisfy the email alert delegate's
 * OverviewLoadListener type.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackMonthlyPointsBinding
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackHeaderDelegate
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackMonthlyPointData
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.EmailAlertDelegate
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.MonthlyPointsEmptyDelegate
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.OverviewEmptyDelegate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.selection.screen.percentage
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.TransactionEmptyDelegates
import de.talrato.c24.commonui.extensions.setCornerType
import java.util.Locale
import kotlin.math.abs

/**
 * Adapter for the cashback overview list.
 *
 * @param listener The overview listener to handle user interactions.
 */
class CashbackOverviewAdapter(
    listener: CashbackOverviewListener,
) : BaseDelegateAdapter() {
    /**
     * Delegates are registered once, at construction; the manager checks them in registration
     * order and uses the first whose item check matches.
     */
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<CashbackMonthlyPointData, DiffItem, CashbackMonthlyPointsBinding>(
                viewBinding = { layoutInflater, parent -> CashbackMonthlyPointsBinding.inflate(layoutInflater, parent, false) },
                block = {
                    binding.cardView.setOnClickListener {
                        // The click reports the item bound at click time, so a recycled card sends
                        // its current data, not the first item it showed.
                        listener.onDelegateSelected(item)
                    }

                    bind {
                        // When the entity has no date, the month text is left untouched.
                        item.cashbackMonthlyPointsEntity.date?.let { date ->
                            binding.dateText.text =
                                date.formatDateWithPattern("MMMM", Locale.GERMAN)
                        }
                        // Points are converted with toInt before formatting; for -120 the amount
                        // formatter gets "-120" with false, and the percentage helper gets 120.
                        item.cashbackMonthlyPointsEntity.points?.toInt()?.let { points ->
                            binding.pointsText.text = getString(
                                R.string.cashback_monthly_points,
                                points.toString().formatDecimalAmount(
                                    points > 0,
                                ),
                                abs(points).percentage(),
                            )
                        }
                        binding.pointsText.isBlurModeEnabled = item.isBlurEnabled
                        // Only the current month row shows the month marker; GONE removes its
                        // space on every other row.
                        binding.monthSign.visibility = if (item.isCurrentMonth) View.VISIBLE else View.GONE
                        // Corners come from the item's mutable cornerType, so every bind reapplies
                        // them.
                        binding.root.setCornerType(item.cornerType)
                    }
                },
            ),
        )

        // The same listener object is accepted here for its load request callback.
        delegatesManager.addDelegate(EmailAlertDelegate(listener))

        delegatesManager.addDelegate(TransactionEmptyDelegates.createDelegate())

        delegatesManager.addDelegate(ExpandableHeaderDelegates.createDelegate(listener))

        delegatesManager.addDelegate(OverviewEmptyDelegate())

        delegatesManager.addDelegate(CashbackHeaderDelegate(listener))

        delegatesManager.addDelegate(MonthlyPointsEmptyDelegate())

        delegatesManager.addDelegate(SpaceDelegates.createDelegate())
    }
}
