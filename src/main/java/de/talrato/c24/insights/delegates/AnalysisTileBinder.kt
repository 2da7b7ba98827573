/*
 * Binds one analysis category tile from the holder's current item. It sets the tile's corners and
 * bottom margin from the corner type, then the icon and caret tint, each with a fallback. It also
 * sets the title and a formatted amount that can be blurred. Payloads are ignored, so every bind
 * redraws the whole tile.
 */
package de.talrato.c24.insights.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.applyTextInteraction
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryHeaderTileBinding
import de.talrato.c24.insights.util.GermanNumberFormatter
import de.talrato.c24.insights.util.TextConstants

internal class AnalysisTileBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<AnalysisTileData, DelegateAnalysisCategoryHeaderTileBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding = builder.binding
        val tileView = binding.root
        val data = builder.item

        tileView.setCornerType(data.cornerType)
        // The margin is set only for RecyclerView layout params. TopBottom and Bottom tiles get 16
        // dp and all others get 0, so a recycled view loses a margin left over from its last item.
        tileView.layoutParams?.let {
            if (it is RecyclerView.LayoutParams) {
                it.bottomMargin = DensityUtils.dpToPixels(
                    tileView.context,
                    if (data.cornerType in listOf(CornerType.TopBottom, CornerType.Bottom)) 16 else 0
                )
            }
            it
        }
        // A missing icon name falls back to the ellipsis constant.
        val iconName = data.iconName ?: TextConstants.ellipsis

        with(binding.startIcon) {
            setIcon(iconName)
            setTypeFace(FontAwesomeStyle.LIGHT)
        }

        // Without a category colour, the caret uses the default colour resource.
        val tint = data.categoryColorInt ?: ContextCompat.getColor(builder.context, R.color.defaultColor)
        binding.caretView.imageTintList = ColorStateList.valueOf(tint)

        with(binding.title) { applyTextInteraction(data.name) }

        binding.amount.run {
            if (data.amount != null) {
                text = tileView.context.getString(
                    R.string.analysis_value_format,
                    data
                        .amount
                        .toDouble()
                        .let {
                            // The flag is true only for positive amounts: 12.5 passes true, while
                            // 0 or -12.5 passes false.
                            GermanNumberFormatter.format(
                                it, it > 0
                            )
                        }
                )
            } else {
                // Clearing the text stops a recycled view from showing the previous item's amount.
                text = null
            }
        }

        binding.amount.setBlurModeEnabled(data.discreetModeEnabled)
    }
}
