/*
 * Redraws a promotion tile from the holder's current DashboardPromotionTileData on every bind,
 * ignoring payloads. Item flags toggle the dismiss button and the badge. At most one footer icon
 * is shown, either a loaded image or a font icon. The title and subtitle are hidden when their
 * text is null or empty, so no empty row takes space.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import de.talrato.c24.insights.databinding.PromotionTileBinding

class MoneyCreditTileBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val imageLoader: ImageLoader,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val tileBinding: PromotionTileBinding = binding.binding as PromotionTileBinding
        tileBinding.dismissButton.setVisibility(
            if ((binding.item as DashboardPromotionTileData).showDismissButton) View.VISIBLE else View.GONE,
        )

        // Both icon views are hidden first because holders are recycled. Without this, a previous
        // item's icon would stay visible when the new item has another icon kind or none.
        tileBinding.image.setVisibility(View.GONE)
        tileBinding.fontAwesomeIcon.setVisibility(View.GONE)
        // A null footer icon leaves both icon views hidden.
        when (val icon = (binding.item as DashboardPromotionTileData).footerIcon) {
            null -> Unit
            is ImageIcon -> {
                tileBinding.image.setVisibility(View.VISIBLE)
                // When fallbackIfUrlNull is null, the bank logo drawable is used as the fallback.
                imageLoader.loadResource(
                    tileBinding.image,
                    icon.image,
                    icon.fallbackIfUrlNull ?: R.drawable.ic_bank_logo_fallback,
                )
            }
            is FontAwesomeIcon -> {
                tileBinding.fontAwesomeIcon.setVisibility(View.VISIBLE)
                tileBinding.fontAwesomeIcon.setIcon(icon.icon)
                // A null iconType is parsed as the regular style.
                tileBinding.fontAwesomeIcon.setTypeFace(
                    FontAwesome.parseStyle(
                        icon.iconType
                            ?: "regular",
                    ),
                )
            }
        }

        tileBinding.iconBadge.setVisibility(
            if ((binding.item as DashboardPromotionTileData).showBadge) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )
        val dashboardPromotionTileData = binding.item as DashboardPromotionTileData
        tileBinding.title.text = dashboardPromotionTileData.headerText
        // Null and empty header text both hide the title view.
        tileBinding.title.setVisibility(
            when (dashboardPromotionTileData.headerText.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            },
        )
        val subtitle = dashboardPromotionTileData.bodyText
        tileBinding.subtitle.text = subtitle
        // The subtitle follows the same rule: null or empty text hides it.
        tileBinding.subtitle.setVisibility(
            if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE,
        )
    }
}
