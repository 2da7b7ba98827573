/*
 * Sets up a sub-category tile view holder for the analysis list. At creation it installs one click
 * listener, which reports the bound item's sub-category id and cash flow to the listener. The bind
 * block then runs for each item. It sets the corners, a bottom margin on cards that end a group,
 * the title, the formatted amount with blur, and an optional percentage bar. That bar is either
 * animated from zero or set directly.
 */
package de.talrato.c24.insights.delegates

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.applyTextInteraction
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.insights.databinding.AnalysisSubCategoryTileBinding
import de.talrato.c24.insights.util.GermanNumberFormatter

class AnalysisValueClickBinder(
    private val clickCallback: AnalysisListener,
) : (AdapterDelegateViewBindingViewHolder<AnalysisSubCategoryTileData, AnalysisSubCategoryTileBinding>) -> Unit {
    override fun invoke(
        delegate: AdapterDelegateViewBindingViewHolder<AnalysisSubCategoryTileData, AnalysisSubCategoryTileBinding>,
    ) = with(delegate) {
        // Set once per holder, so item is read at click time and is the item currently bound.
        binding.root.setOnClickListener {
            clickCallback.onItemChanged(item.subCategoryId, item.cashFlow)
        }

        bind {
            val card = binding.root
            val data = item

            card.setCornerType(data.cornerType)
            card.layoutParams.apply {
                // Only RecyclerView layout params get a margin change; any other type is left as
                // it is.
                if (this !is RecyclerView.LayoutParams) return@apply
                // A TopBottom or Bottom card closes a group and gets a 16 dp bottom margin. Every
                // other card gets 0, which clears a margin a recycled holder may still carry.
                val isBottomCard = data.cornerType in listOf(CornerType.TopBottom, CornerType.Bottom)
                bottomMargin = DensityUtils.dpToPixels(card.context, if (isBottomCard) 16 else 0)
            }

            binding.title.applyTextInteraction(data.subCategoryName)
            binding.amount.text = card.context.getString(
                R.string.analysis_value_format,
                GermanNumberFormatter.format(data.amount, data.amount > 0),
            )

            binding.amount.setBlurModeEnabled(data.discreetModeEnabled)

            val progressBar = binding.progressBar
            if (data.showPercentageBar) {
                // Items without an icon color fall back to the defaultColor resource.
                @ColorInt val color = data.iconColor
                    ?: ContextCompat.getColor(context, R.color.defaultColor)

                // The track uses the same RGB at alpha 70 of 255, roughly 27% opacity, so it reads
                // as a faded version of the fill.
                progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                    Color.argb(
                        70,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color),
                    ),
                )

                progressBar.progressTintList = ColorStateList.valueOf(color)
                // Reset before animating, so a recycled holder starts from empty instead of from
                // the previous item's value.
                progressBar.progress = 0
                progressBar.visibility = View.VISIBLE
                // Fraction scaled to thousandths and truncated, e.g. 0.4237 becomes 423.
                val totalProgress = (data.progress * 1000).toInt()
                if (data.animateProgressBar) {
                    // With a single target value, ObjectAnimator starts from the current progress,
                    // which was just reset to 0, and runs for one second.
                    ObjectAnimator.ofInt(progressBar, "progress", totalProgress)
                        .setDuration(1000L).also {
                            it.start()
                        }
                } else {
                    progressBar.progress = totalProgress
                }
            } else {
                // GONE removes the bar from layout, so the tile takes no space for it.
                progressBar.visibility = View.GONE
            }
        }
    }
}
