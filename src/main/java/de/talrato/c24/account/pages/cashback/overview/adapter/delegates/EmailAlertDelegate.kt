/*
 * Shows the static email alert card for every StaticItemDelegate item. All wiring happens when the
 * holder is created, so binding needs no item data.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.account.pages.cashback.overview.adapter.CashbackOverviewAdapterCallbacks
import de.talrato.c24.commonui.extensions.inflateView

class EmailAlertDelegate(
    private val emailAlertListener: CashbackOverviewAdapterCallbacks.OverviewLoadListener,
) : AbsListItemAdapterDelegate<StaticItemDelegate, DiffItem, EmailAlertViewHolder>() {
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int,
    ): Boolean = (item is StaticItemDelegate)

    /**
     * The listener goes to the holder, where the card click triggers onLoadRequested.
     */
    override fun onCreateViewHolder(parent: ViewGroup): EmailAlertViewHolder {
        val view = parent.inflateView(R.layout.cashback_email_alert_delegate)
        return EmailAlertViewHolder(
            view,
            emailAlertListener,
        )
    }

    /**
     * Nothing is bound because the card has no per-item content.
     */
    override fun onBindViewHolder(
        item: StaticItemDelegate,
        viewHolder: EmailAlertViewHolder,
        payloads: MutableList<Any?>,
    ) = Unit
}
