/*
 * Fills a promotion tile from the holder's current PromotionTileData on every bind, ignoring
 * payloads. Both icon views are hidden first, and at most one is shown again by the footer icon's
 * type, so a recycled holder drops its previous icon; a null footer leaves both hidden. Title and
 * subtitle hide when their text is null or empty.
 */
package de.talrato.c24.base.delegates.promotionTile

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegatePromotionTileBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.views.fontawesome.FontAwesome

internal class PromotionTileBinder(
    val delegate: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>,
    private val imageLoader: ImageLoader
) :
    (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        val binding = delegate.binding as DelegatePromotionTileBinding

        // Dismiss button visibility follows showDismissButton; DismissClickHandler checks the same
        // flag again on click.
        binding.dismissButton.isVisible = (delegate.item as PromotionTileData).showDismissButton
        binding.image.isVisible = false
        binding.fontAwesomeIcon.isVisible = false

        when (val footerIcon = (delegate.item as PromotionTileData).footerIcon) {
            is ImageIcon -> {
                binding.image.isVisible = true
                // A null image goes to the loader with a fallback: fallbackIfUrlNull, or the
                // default bank logo drawable when that is null.
                imageLoader.loadResource(
                    binding.image,
                    footerIcon.image,
                    footerIcon.fallbackIfUrlNull
                        ?: de.c24.bankapp.R.drawable.ic_bank_logo_fallback
                )
            }

            is FontAwesomeIcon -> {
                binding.fontAwesomeIcon.isVisible = true
                val loadedIcon = footerIcon.icon
                // A null iconType falls back to the regular style, so FontAwesomeIcon(name, null)
                // is parsed as "regular".
                val loadedIconType = footerIcon.iconType ?: "regular"
                binding.fontAwesomeIcon.setIcon(loadedIcon)
                binding.fontAwesomeIcon.setTypeFace(FontAwesome.parseStyle(loadedIconType))
            }

            is DrawableTileItem -> {
                binding.image.isVisible = true
                val imageRes = footerIcon.image
                // Here image is a drawable resource id, resolved against the holder's context.
                binding.image.setImageDrawable(ContextCompat.getDrawable(delegate.context, imageRes))
            }

            null -> {
                // nothing to do here
            }
        }

        val data = (delegate.item as PromotionTileData)
        binding.title.text = data.headerText
        binding.title.isVisible = !data.headerText.isNullOrEmpty()

        binding.subtitle.text = data.bodyText
        binding.subtitle.isVisible = !data.bodyText.isNullOrEmpty()
    }
}
