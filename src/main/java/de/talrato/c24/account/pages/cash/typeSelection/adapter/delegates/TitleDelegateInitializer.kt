/*
 * Sets up a title view holder so that each bind writes the item's text into the title view and
 * resolves the item's color resource for it.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateCashTitleBinding

object TitleDelegateInitializer :
    (AdapterDelegateViewBindingViewHolder<CashTypeTitleData, DelegateCashTitleBinding>) -> Unit {
    /** Binds the text and the text color of a [CashTypeTitleData] item. */
    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<CashTypeTitleData, DelegateCashTitleBinding>) {
        builder.apply {
            bind {
                binding.title.text = builder.item.text
                // item.color is a color resource id, so it is resolved with the title's own
                // context and takes that context's configuration into account.
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        binding.title.context,
                        builder.item.color
                    )
                )
            }
        }
    }
}
