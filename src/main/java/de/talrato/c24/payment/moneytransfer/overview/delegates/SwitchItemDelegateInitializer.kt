/*
 * Wires a detail row of the overview list, working on MoneyTransferOverviewItemData and the
 * overview item binding. A debounced click listener is set once per view holder, and clicks are
 * forwarded to the OverviewDetailDelegate with the item's type. On every bind, the bind block
 * copies the current item's texts, visibility flags, text colour and corner type into the views.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.MoneyTransferOverviewItemBinding
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType

/**
 * Initializes the item view and view listeners.
 */
internal class SwitchItemDelegateInitializer(
    private val handler: OverviewDetailDelegate
) : (AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewItemData, MoneyTransferOverviewItemBinding>) -> Unit {

    override fun invoke(
        delegateAdapter: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewItemData, MoneyTransferOverviewItemBinding>
    ) {
        with(delegateAdapter.binding) {
            root.setDebouncedClickAction {
                // Sender rows report a click only when showEditButton is true, and all other types
                // always report one; for example, a Sender row with showEditButton false does
                // nothing.
                if (delegateAdapter.item.itemType != MoneyTransferOverviewItemType.Sender
                    || delegateAdapter.item.showEditButton) {
                    handler.onDetailSelected(delegateAdapter.item.itemType)
                }
            }
        }
        delegateAdapter.bind {
            with(delegateAdapter.binding) {
                itemTitle.setText(delegateAdapter.item.itemTitle)
                accountOwnerName.apply {
                    setText(delegateAdapter.item.accountOwnerName)
                    // Each optional line is shown only when its flag is true, and GONE removes
                    // hidden lines from the layout so they take no space.
                    visibility = if (delegateAdapter.item.hasAccountOwnerName) View.VISIBLE else View.GONE
                }
                itemFirstText.apply {
                    setText(delegateAdapter.item.firstItem)
                    visibility = if (delegateAdapter.item.hasFirstItem) View.VISIBLE else View.GONE
                    // The hint appears only while the first text is empty.
                    hint = delegateAdapter.item.firstItemHint
                    // firstItemTextColorRes is a colour resource id, resolved against the holder's
                    // context on every bind.
                    setTextColor(ContextCompat.getColor(delegateAdapter.context, delegateAdapter.item.firstItemTextColorRes))
                }
                itemSecondText.apply {
                    setText(delegateAdapter.item.secondItem)
                    visibility = if (delegateAdapter.item.hasSecondItem) View.VISIBLE else View.GONE
                }
                amountError.apply {
                    setText(delegateAdapter.item.amountError)
                    visibility = if (delegateAdapter.item.hasAmountError) View.VISIBLE else View.GONE
                }
                editButton.isVisible = delegateAdapter.item.showEditButton
                // showEditButton controls both the edit icon and whether the whole row is enabled.
                root.isEnabled = delegateAdapter.item.showEditButton
                // The corner type is a var on the item and holders are reused, so it is set again
                // on each bind.
                root.setCornerType(delegateAdapter.item.cornerType)
            }
        }
    }
}
