/*
 * Inflates the message attachment layout binding through one shared instance, so it can be passed
 * wherever a three-argument inflate function is expected.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.MessageAttachmentBinding

public class AttachmentBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean,
        MessageAttachmentBinding> {
    private object AttachmentBindingFactoryHolder {

        val INSTANCE = AttachmentBindingFactory()
    }

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): MessageAttachmentBinding = MessageAttachmentBinding.inflate(p1, p2, p3)

    public companion object {
        // The private holder object is first touched on the first read of this lazy property,
        // which is synchronized by default.
        public val INSTANCE: AttachmentBindingFactory by lazy { AttachmentBindingFactoryHolder.INSTANCE }
    }
}
