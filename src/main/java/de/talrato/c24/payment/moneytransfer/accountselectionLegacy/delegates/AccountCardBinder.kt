/*
 * Binds one account-selection title item into its card view: title text, background color resolved
 * from a color resource, equal start and end margins from a dimension resource, and corner type.
 * AccountCardDelegateRegistrar registers it as the holder's bind action, so it runs every time the
 * holder is bound.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionTitleBinding

class AccountCardBinder(
    val binding: AdapterDelegateViewBindingViewHolder<AccountSelectionTitleData, MoneyTransferAccountSelectionTitleBinding>
) : (List<Any>) -> Unit {
    /**
     * The item is read from the holder on every call, so the card always shows the holder's
     * current item. The payload list is ignored.
     */
    override fun invoke(items: List<Any>) {
        val data = binding.item
        binding.binding.run {
            title.text = data.title
            root.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.context,
                    data.cardBackgroundColor
                )
            )

            // Apply the horizontal margins of the card
            (root.layoutParams as RecyclerView.LayoutParams).also {
                // getDimension returns pixels as a float and toInt truncates, so 15.75 becomes 15.
                it.marginStart =
                    binding.context.resources.getDimension(data.cardHorizontalMargin).toInt()
                it.marginEnd =
                    binding.context.resources.getDimension(data.cardHorizontalMargin).toInt()
            }.also {
                // Assigning layoutParams again makes the view request a layout, so the changed
                // margins take effect.
                root.layoutParams = it
            }

            root.setCornerType(data.cornerType)
        }
    }
}
