/*
 * Sets up an adapter delegate's view holder by registering a CardSettingsBinder. That binder reads
 * through the same holder and forwards link clicks to the dismiss listener.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.talrato.c24.payment.databinding.MockedCardOrderBinding

class CardSettingsDelegateBuilder(
    private val callbacks: CardSettingsDismissListener
) : (AdapterDelegateViewBindingViewHolder<Any, MockedCardOrderBinding>) -> Unit {

    override fun invoke(builder: AdapterDelegateViewBindingViewHolder<Any, MockedCardOrderBinding>) {
        builder.bind(CardSettingsBinder(builder, callbacks))
    }
}
