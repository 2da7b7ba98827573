/*
 * Sets up an action row view holder from the adapterdelegates DSL. It attaches a debounced click
 * that reports the holder's item to the listener, then registers a bind block that copies label,
 * content and corner shape from each newly bound item.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.multibanking.databinding.SingleTransactionActionItemBinding

class ActionItemBindingConfig(
    private val owner: ActionClickListener,
) : Function1<AdapterDelegateViewBindingViewHolder<TransactionDetailActionData, SingleTransactionActionItemBinding>, Unit> {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<TransactionDetailActionData, SingleTransactionActionItemBinding>,
    ) {

        // The handler reads holder.item only when clicked, so it reports whichever item was bound
        // last, not the item at setup time.
        holder.binding.root.setDebouncedClickAction {
            owner.onActionClicked(holder.item)
        }

        holder.bind {
            holder.binding.label.setText(holder.item.label)
            holder.binding.content.setText(holder.item.content)
            holder.binding.root.setCornerType(holder.item.cornerType)
        }
    }
}
