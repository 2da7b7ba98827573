/*
 * Bind block for the one-click hint row. It reads the holder's current item on each call, loads
 * its image into the icon, and sets the message and link texts.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateInterestCenterOneClickHintBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader

class OneClickHintBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<InterestCenterOneClickData, DelegateInterestCenterOneClickHintBinding>,
    private val imageLoader: ImageLoader,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every bind, partial or full, sets all three views again. The
     * logo is always loaded as not joint.
     */
    override fun invoke(it: List<Any>) {
        val binding = delegate.binding
        AccountLogoLoader.loadLogoSingle(
            imageLoader = imageLoader,
            imageView = binding.icon,
            url = delegate.item.imageUrl,
            isJoint = false,
        )
        binding.infoDetailText.text = delegate.item.message
        binding.infoLinkText.text = delegate.item.linkText
    }
}
