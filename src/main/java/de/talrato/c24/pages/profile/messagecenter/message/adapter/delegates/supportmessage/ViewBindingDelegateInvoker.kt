/*
 * Forwards an attachment holder unchanged to a wrapped setup function, so that function can fill
 * the delegate's initializer slot.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageAttachmentBinding

public class ViewBindingDelegateInvoker(

    private val bindingAction: Function1<AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>, Unit>,

) : Function1<AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>, Unit> {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<AttachmentMessageData, MessageAttachmentBinding>) {
        // Adds no behavior; whatever bindingAction does is the whole effect.
        bindingAction.invoke(p1)
    }
}
