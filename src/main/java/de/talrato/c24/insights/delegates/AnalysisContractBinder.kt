/*
 * Binds one analysis category tile on each bind call. It casts the holder's binding and item to
 * fixed types and writes the corner shape, bottom spacing, icon and tint, title, amount and blur
 * state. Payloads are ignored, so every call redraws all fields. ContractClickBinder registers it
 * once per holder.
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
import de.talrato.c24.insights.databinding.DelegateAnalysisCategoryTileBinding
import de.talrato.c24.insights.util.GermanNumberFormatter
import de.talrato.c24.insights.util.TextConstants

class AnalysisContractBinder(private val binding: AdapterDelegateViewBindingViewHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val tileBinding: DelegateAnalysisCategoryTileBinding =
            binding.binding as DelegateAnalysisCategoryTileBinding

        val dashboardPromotionTileData =
            binding.item as AnalysisCategoryTileDelegateData

        // Bottom margin follows the corner type: TopBottom or Bottom gives 16 dp converted to
        // pixels, and any other type gives 0, so a recycled view loses stale spacing. Params that
        // are not RecyclerView params skip this step.
        tileBinding.root.setCornerType(dashboardPromotionTileData.cornerType)

        // Only tiles with a rounded bottom edge get spacing below them
        (tileBinding.root.layoutParams as? RecyclerView.LayoutParams)?.let { params ->
            params.bottomMargin = DensityUtils.dpToPixels(
                tileBinding.root.context,
                if (listOf(CornerType.TopBottom, CornerType.Bottom)
                        .contains((binding.item as AnalysisCategoryTileDelegateData).cornerType)
                ) 16 else 0,
            )
        }

        // A null iconName falls back to the ellipsis constant.
        val icon = dashboardPromotionTileData.iconName ?: TextConstants.ellipsis
        tileBinding.startIcon.setIcon(icon)
        tileBinding.startIcon.setTypeFace(FontAwesomeStyle.LIGHT)
        // A null iconColor uses the default color resource; otherwise the value is used directly
        // as a color int.
        val anyColor = when (val iconColor = dashboardPromotionTileData.iconColor) {
            null -> ContextCompat.getColor(binding.context, R.color.defaultColor)
            else -> iconColor
        }
        tileBinding.iconBackground.imageTintList = ColorStateList.valueOf(anyColor)
        // The sub category is preferred, and the main category is used only when it is null.
        tileBinding.title.applyTextInteraction(
            dashboardPromotionTileData.cashFlow.subCategory
                ?: dashboardPromotionTileData.cashFlow.mainCategory
        )

        // The formatter flag is true only for amounts above zero, so 0 and negatives pass false.
        tileBinding.amount.text = with(tileBinding.root.context) {
            val amount = dashboardPromotionTileData.amount
            getString(
                R.string.analysis_value_format,
                GermanNumberFormatter.format(
                    amount,
                    amount > 0,
                )
            )
        }
        tileBinding.amount.setBlurModeEnabled(dashboardPromotionTileData.discreetModeEnabled)
    }
}
