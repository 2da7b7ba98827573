/*
 * Inflates a banner layout into this FrameLayout and exposes setters for the banner text, whether
 * an info icon is shown, and a click handler on that icon.
 */
package de.talrato.c24.commonui.views.promoBanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.talrato.c24.commonui.databinding.PromoBannerBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

/**
 * A view that displays a banner text and an optional info icon.
 */
class PromoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the banner's views are attached while the
     * constructor runs.
     */
    val binding = PromoBannerBinding.inflate(LayoutInflater.from(context), this)

    fun setBannerText(text: String?) {
        binding.bannerText.text = text
    }

    fun setHasInfoIcon(hasInfoIcon: Boolean?) {
        // Both null and false hide the icon with GONE, so it takes no layout space; only an
        // explicit true shows it.
        binding.infoIcon.visibility = if (hasInfoIcon == true) View.VISIBLE else View.GONE
    }

    fun setInfoIconClickListener(clickListener: (view: View) -> Unit) {
        binding.infoIcon.setDebouncedClickAction {
            clickListener.invoke(it)
        }
    }
}
