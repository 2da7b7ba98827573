package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.VirtualCardAmountInfoBinding

/**
 * A virtual card amount init scope function
 */
internal val VirtualCardDelegateInit: AdapterDelegateViewBindingViewHolder<Any, VirtualCardAmountInfoBinding>.() -> Unit = {
    bind(BindVirtualCardAmount(this))
}
