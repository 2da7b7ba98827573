/*
 * Shows a promo code accepted banner as an AppBarLayout that holds the inflated banner layout. The
 * class adds no behaviour of its own. Callers change the banner by working on the exposed root,
 * text and info icon views directly.
 */
package de.talrato.c24.base.views.promocodebannerlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import de.talrato.c24.base.databinding.PromoCodeAcceptedBannerLayoutBinding
import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import kotlin.jvm.JvmOverloads

/**
 * This composite view inflates the promo code banner layout and provides access to its sub components
 */
class PromoCodeAcceptedBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the banner layout with this view as its parent while the object is built, so the
     * views below are ready once the constructor returns.
     */
    private val binding = PromoCodeAcceptedBannerLayoutBinding.inflate(LayoutInflater.from(context), this)

    val rootLayout: ConstraintLayout = binding.root
    val promoCodeBannerText: TextView = binding.promoCodeBannerText
    val infoIcon: FontAwesome = binding.promoCodeInfoIcon
}
