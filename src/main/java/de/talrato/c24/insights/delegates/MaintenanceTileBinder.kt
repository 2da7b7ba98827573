/*
 * Fills a maintenance tile's views from the holder's current item on every bind. It sets the
 * minimum height, builds a duotone icon drawable, then writes the title, the two optional
 * subtitles and the HTML description. The item is read at call time and is never cached.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.insights.databinding.DelegateMaintenanceTileBinding

class MaintenanceTileBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<MaintenanceTileDelegateData, DelegateMaintenanceTileBinding>,
) : Function1<List<Any>, Unit> {
    /**
     * The payload list is ignored, so every bind, full or partial, rewrites all views.
     */
    override fun invoke(p1: List<Any>) {
        // This is set on each bind so a recycled view takes the new item's height instead of
        // keeping an old one.
        builder.binding.root.minimumHeight = builder.item.tileHeight

        TextDrawable.DEFAULT_SIZE.also { _ ->
            builder.binding.fontAwesomeIcon.context
                .let {
                    // A new drawable is built on each bind. A null item icon falls back to the
                    // string resource and is tinted primaryBlue.
                    TextDrawable(it)
                        .apply {
                            setFontAwesomeIcon(
                                icon = this@MaintenanceTileBinder.builder.item.icon
                                    ?: this@MaintenanceTileBinder.builder.getString(R.string.feature_maintenance_fallback_icon),
                                color = ContextCompat.getColor(
                                    this@MaintenanceTileBinder.builder.binding.fontAwesomeIcon.context,
                                    R.color.primaryBlue,
                                ),
                                fontAwesomeStyle = FontAwesomeStyle.DUOTONE,
                            )
                        }.let(builder.binding.fontAwesomeIcon::setImageDrawable)
                }
        }

        // A null title or description clears that view's text.
        builder.binding.title.setText(builder.item.title ?: "")

        // Subtitles are made visible when present; a null subtitle hides that view.
        builder.item.subtitleOne?.let { it ->
            builder.binding.subtitle1.run {
                text = it
                // VISIBLE is set explicitly because a recycled view may have been hidden for an
                // earlier item that had no subtitle.
                visibility = View.VISIBLE
            }
        } ?: run { builder.binding.subtitle1.visibility = View.GONE }

        // The second subtitle is shown or hidden independently, so either subtitle can appear
        // alone.
        builder.item.subtitleTwo?.let { it ->
            builder.binding.subtitle2.run {
                text = it
                visibility = View.VISIBLE
            }
        } ?: run { builder.binding.subtitle2.visibility = View.GONE }

        builder.binding.description.setHtmlText(builder.item.description ?: "")
    }
}
