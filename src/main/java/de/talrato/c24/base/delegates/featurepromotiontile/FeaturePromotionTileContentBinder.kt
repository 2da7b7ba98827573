package de.talrato.c24.base.delegates.featurepromotiontile

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateFeaturePromotionTileBinding

internal class FeaturePromotionTileContentBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<FeaturePromotionTileDelegateData, DelegateFeaturePromotionTileBinding>,
) : Function1<List<*>, Unit> {
    override fun invoke(payloads: List<*>) {
        val binding = delegate.binding
        val data = delegate.item

        binding.loadingCardButton.setLoading(data.isButtonLoading)
        binding.loadingCardButton.text = data.buttonText
        binding.title.text = data.title
        binding.subtitle.htmlTextToRender = data.subtitle
        // Called after the text is assigned, because the links come from that HTML.
        if (!data.captureClickEvents) {
            // we disable the click on span (blue links)
            binding.subtitle.disableLinks()
        }

        binding.image.setImageDrawable(ContextCompat.getDrawable(binding.image.context, delegate.item.imageId))

        /*
        * Decide, based on the corresponding boolean if to show the button or the chevron
        */
        binding.chevronLayout.isVisible = data.showChevronInsteadOfButton
        // Button and chevron are mutually exclusive: exactly one is visible.
        binding.loadingCardButton.isVisible = !data.showChevronInsteadOfButton

        /*
       * Setup the correct color for the background card view
       */
        val themeBackgroundColor = ContextCompat.getColor(delegate.context, data.cardBackgroundColor)
        // The resource id is resolved to an actual color before it reaches the card.
        binding.root.setCardBackgroundColor(themeBackgroundColor)
    }
}
