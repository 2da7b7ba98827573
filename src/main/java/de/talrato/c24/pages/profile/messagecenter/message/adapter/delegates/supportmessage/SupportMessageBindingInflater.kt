/*
 * Turns the generated binding's static inflate into a plain three-argument function value.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.MessageCenterMessageSupportDelegateBinding

// Reference to the inflate function of the support message binding.
object SupportMessageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MessageCenterMessageSupportDelegateBinding {
    override fun invoke(factory: LayoutInflater, parentViewGroup: ViewGroup?, attachToParentRoot: Boolean): MessageCenterMessageSupportDelegateBinding {
        // The parent may be null, and the Boolean decides whether the inflated view is added to
        // it.
        return MessageCenterMessageSupportDelegateBinding.inflate(factory, parentViewGroup, attachToParentRoot)
    }
}
