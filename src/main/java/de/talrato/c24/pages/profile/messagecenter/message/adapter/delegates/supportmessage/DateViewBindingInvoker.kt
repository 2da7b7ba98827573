/*
 * Forwards a date holder unchanged to another setup function, so any such function can fill the
 * delegate's initializer slot.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageCenterMessageDateDelegateBinding

public class DateViewBindingInvoker(

    private val binder: Function1<AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>, Unit>,

) : Function1<AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>, Unit> {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<DateMessageData, MessageCenterMessageDateDelegateBinding>) {
        // Adds no work of its own; the wrapped binder's effects are the whole effect.
        binder.invoke(p1)
    }
}
