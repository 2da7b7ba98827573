/*
 * Binds OnboardingHeaderData into the onboarding header each time the holder is bound. It adds a
 * 16 dp top margin to the root, shows the title and rebuilds the divided progress bar from the
 * item's counts.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.commonui.views.dividedprogressbar.DividedProgressDrawable
import de.talrato.c24.databinding.DelegateStartPageOnboardingHeaderBinding

internal class ProgressDelegateBinding(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>,
) :
    (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        (
            delegateBuilder.binding as DelegateStartPageOnboardingHeaderBinding
            ).root.apply {
            // The cast requires the root to be a RecyclerView child. The 16 dp is converted by
            // DensityUtils and truncated to whole pixels.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = DensityUtils.dpToPixels(16f).toInt()
            }
        }

        (delegateBuilder.binding as DelegateStartPageOnboardingHeaderBinding).apply {
            val item = delegateBuilder.item as OnboardingHeaderData
            this.onBoardingTitle.text = item.titleText

            dividedProgressBar.apply {
                // A new drawable is built on every bind from primaryBlue, gray70 and maxCount. max
                // is set to the same maxCount, so progress is measured against it.
                progressDrawable = DividedProgressDrawable(
                    getColor(context, R.color.primaryBlue),
                    getColor(context, R.color.gray70),
                    item.maxCount
                )
                max = item.maxCount
                progress = item.progress
            }
        }
    }
}
