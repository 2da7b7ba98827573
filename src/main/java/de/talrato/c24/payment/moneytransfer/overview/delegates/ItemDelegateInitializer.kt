/*
 * Sets up a calendar row of the overview list. The click listener is attached once per view
 * holder. The bind block refills the row from the current item on every bind. Clicks are reported
 * to the OverviewDateDelegate with the item's type.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.MoneyTransferOverviewCalendarBinding

/**
 * Initializes the item view and view listeners.
 */
internal class ItemDelegateInitializer(
    private val listener: OverviewDateDelegate
) : (AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewCalenderData, MoneyTransferOverviewCalendarBinding>) -> Unit {

    override fun invoke(
        delegateAdapter: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewCalenderData, MoneyTransferOverviewCalendarBinding>
    ) {
        with(delegateAdapter.binding) {
            root.setDebouncedClickAction {
                // The item is read when the click happens, so the type reported belongs to the
                // item bound at that moment, not at creation.
                listener.onDateFieldSelected(delegateAdapter.item.itemType)
            }
        }

        delegateAdapter.bind {
            with(delegateAdapter.binding) {
                itemTitle.setText(delegateAdapter.item.itemTitle)
                dateText.setText(delegateAdapter.item.dateOrDefaultText)
                editButton.isVisible = delegateAdapter.item.showEditBtn
                // showEditBtn drives both the edit icon and the row's enabled state, so a row
                // without the icon is also disabled.
                root.isEnabled = delegateAdapter.item.showEditBtn
                // The corner type is applied again on every bind, so a reused holder never keeps
                // the corners of an earlier item.
                root.setCornerType(delegateAdapter.item.cornerType)
            }
        }
    }
}
