/*
 * Wraps a configuration block that takes the view holder as its receiver, and exposes it as an
 * ordinary function that takes the holder as its argument.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MessageCenterMessageSupportDelegateBinding

// Applies the delegate configuration to the view holder.
class SupportMessageDelegateLambda(
    private val delegateConfig: AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>) -> Unit {
    override fun invoke(dslBuilder: AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>) {
        // Invoking the receiver lambda with the holder as its argument makes that holder `this`
        // inside the block.
        delegateConfig.invoke(dslBuilder)
    }
}
