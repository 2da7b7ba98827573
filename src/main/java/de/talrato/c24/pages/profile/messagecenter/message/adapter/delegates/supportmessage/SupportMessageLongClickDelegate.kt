/*
 * Sets up a support message holder by adding a long-click listener on the message view and then
 * registering a SupportMessageBinder as its bind block.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageCenterMessageSupportDelegateBinding

public class SupportMessageLongClickDelegate(

    private val onLongClick: (messageText: String) -> Unit

) : Function1<AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>, Unit> {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>) {
        p1.binding.supportMessage.apply {
            setOnLongClickListener {
                // The item is read at click time, so a reused holder passes its current message
                // text.
                val text = p1.item.message
                onLongClick.invoke(text)
                // Returning false tells Android this listener did not consume the long press.
                false
            }
        }
        p1.bind(SupportMessageBinder(p1))
    }
}
