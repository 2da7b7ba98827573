/*
 * Builds an adapter delegate that renders a promo banner. The duotone gift drawable is created
 * once per view holder, when the delegate block runs. Each bind only sets the item's banner text,
 * reuses that drawable and applies the blue gradient background.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DelegatePromoInfoBinding
import de.talrato.c24.commonui.extensions.setGradientBackground
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.DuotoneColors
import de.talrato.c24.commonui.views.textdrawable.TextDrawable

/**
 * Delegate for displaying a banner with a gift icon and text.
 */
val giftBannerDelegate: AdapterDelegateViewBindingViewHolder<PromoInfoDelegateData, DelegatePromoInfoBinding>.() -> Unit = {
    val textDrawable = TextDrawable(binding.giftIcon.context).apply {
        // Initialize giftIcon with a size of 20
        setFontAwesomeIcon(20f, fontAwesomeStyle = FontAwesomeStyle.DUOTONE, icon = FontAwesomeIcon.GIFT.code)
        // Set primary and secondary colors for the DUOTONE style
        setColors(
            DuotoneColors(
                firstLayerColor = ContextCompat.getColor(context, R.color.fontTertiary),
                secondLayerColor = ContextCompat.getColor(context, R.color.fontTertiary),
                firstLayerAlpha = 102,
                secondLayerAlpha = 255
            )
        )
    }

    bind { _ ->
        binding.promoCodeBannerText.text = item.bannerText
        // The same TextDrawable instance is reassigned on every bind rather than rebuilt, so the
        // icon keeps the size and colors set when the holder was created.
        binding.giftIcon.setImageDrawable(textDrawable)
        // The background does not depend on the item, so every banner gets the same gradient.
        binding.root.setGradientBackground(R.color.gradientBlue50)
    }
}
