/*
 * Binds an icon item by loading the item's icon drawable resource through the holder's context
 * into the icon view.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.CashIconBinding

class IconDelegateBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<CashIconData, CashIconBinding>,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every call reloads the drawable, whether the bind is full or
     * partial.
     */
    override fun invoke(list: List<Any>) {
        builder.binding.icon.apply {
            val iconRes = builder.item.icon
            setImageDrawable(ContextCompat.getDrawable(builder.context, iconRes))
        }
    }
}
