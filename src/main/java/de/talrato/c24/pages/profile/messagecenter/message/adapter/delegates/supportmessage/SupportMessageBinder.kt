/*
 * Fills one support-message row from its SupportMessageData each time the adapter-delegate DSL
 * binds the holder: the message text and its link mask, the card corners, the agent bubble, and
 * either the agent photo or a stub in its place.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setSingleCornerRadius
import de.talrato.c24.databinding.MessageCenterMessageSupportDelegateBinding

/**
 * Binds a [SupportMessageData] into the view.
 */
class SupportMessageBinder(
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<SupportMessageData, MessageCenterMessageSupportDelegateBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        dslBuilder.run {
            binding.supportMessage.apply {
                // The mask is assigned before the text so it is already in place when the text is
                // set.
                autoLinkMask = item.autoLinkMask
                setHtmlText(item.text)
            }

            // Each entry in roundedCorners is passed to setSingleCornerRadius in turn; an empty
            // list leaves the card as it was.
            for (i in item.roundedCorners) {
                binding.supportMessageCard.setSingleCornerRadius(i)
            }

            // INVISIBLE rather than GONE keeps the bubble's space, so rows with and without a
            // bubble stay aligned.
            binding.agentImageBubble.visibility = if (item.isBubbleVisible) View.VISIBLE else View.INVISIBLE

            val photoUrl = item.agentPhoto
            val imageStubView = binding.agentImageStubView
            val imageView: ShapeableImageView = binding.agentImageView

            // Both branches set both views because holders are reused, and a row without a photo
            // must hide an image left from an earlier item.
            if (photoUrl != null) {
                imageView.load(photoUrl).also {
                    imageView.isVisible = true
                    imageStubView.isGone = true
                }
            } else {
                imageView.isGone = true
                imageStubView.isVisible = true
            }
        }
    }
}
