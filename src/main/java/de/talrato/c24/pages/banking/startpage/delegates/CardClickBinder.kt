/*
 * Sets up a start-page card holder once, at creation. It attaches a ChattyClickListener to the
 * card button, then registers a CardBinder that refills the card on each bind.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.StartPageCardBinding
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import kotlin.jvm.internal.Ref

class CardClickBinder(private val callback: StatusListener) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        val card = dsl.binding as StartPageCardBinding
        card.button.setOnClickListener(ChattyClickListener(callback, dsl, 8))

        // One flag per holder, shared by all of its later binds, so CardBinder's onReset runs at
        // most once for that holder.
        val hasBeenShown = Ref.BooleanRef()

        dsl.bind(CardBinder(dsl, hasBeenShown, callback))
    }
}
