/*
 * Fills a contract link tile from the holder's current item on each bind and ignores payloads.
 * ContractClickDelegate creates one binder per holder, next to its button click listener, and
 * registers it through bind.
 */
package de.talrato.c24.insights.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.insights.databinding.DelegateContractLinkTileBinding

/**
 * Maps [ContractLinkDelegateData] to [DelegateContractLinkTileBinding].
 */
internal class ContractDetailsBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<ContractLinkDelegateData, DelegateContractLinkTileBinding>,
    private val imageLoader: ImageLoader,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {

        delegate.apply {

            binding.root.setCornerType(item.cornerType)

            binding.counterPartTitle.text = item.title

            binding.counterPartSubtitle.text = item.subtitle
            // The subtitle is hidden for null and empty text alike, and visibility is set on every
            // bind, so a recycled tile never keeps an old state.
            binding.counterPartSubtitle.isVisible = !item.subtitle.isNullOrEmpty()

            binding.amountTitle.text = item.amount
            // Blur follows discreetModeEnabled on each bind, so turning discreet mode off also
            // clears blur on reused tiles.
            binding.amountTitle.setBlurModeEnabled(item.discreetModeEnabled)

            binding.amountSubtitle.text = item.amountSubtitle

            // If resolveIconSource returns null, the fallback icon's code becomes the source
            // passed to loadIcon.
            IconHelper.loadIcon(
                icon = IconHelper.resolveIconSource(
                    context = binding.root.context,
                    icons = item.iconUrl,
                    fallbackIcon = item.fallbackIcon.code,
                    type = null
                ) ?: item.fallbackIcon.code,
                fallbackIcon = item.fallbackIcon,
                imageLoader = imageLoader,
                imageView = binding.counterpartImage,
                colorId = R.color.primaryBlue
            )

            binding.linkButton.apply {
                text = item.actionButtonText
                // Visibility depends only on null, so empty button text still shows the button.
                // The enabled state is set separately from visibility.
                isVisible = item.actionButtonText != null
                isEnabled = item.isButtonEnabled
            }
        }
    }
}
