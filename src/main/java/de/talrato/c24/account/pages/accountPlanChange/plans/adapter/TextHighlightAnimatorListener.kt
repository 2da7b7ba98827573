/*
 * Recolors the highlighted parts of a benefit title on each frame of a color animation. It works
 * on the builder that PlansAdapter set as the title, which already carries size and typeface
 * spans. For the first occurrence of each highlight string it adds a span in the current color,
 * then sets text appearance and text on the title again.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.adapter

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import de.talrato.c24.account.databinding.DelegateAccountPlanBenefitBinding

internal class TextHighlightAnimatorListener(
    private val item: AccountBenefitData,
    private val spannableText: SpannableStringBuilder,
    private val binding: DelegateAccountPlanBenefitBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animated value is a color int, because PlansAdapter builds the animator with
        // ArgbEvaluator over color ints.
        val color = animator.animatedValue as Int
        item.textsToHighlight.forEach { textToHighlight ->
            val highlightedTitleTextPosition = item.title.indexOf(textToHighlight)
            if (highlightedTitleTextPosition != -1) {
                spannableText.setSpan(
                    ForegroundColorSpan(color),
                    highlightedTitleTextPosition,
                    highlightedTitleTextPosition + textToHighlight.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        with(binding.title) {
            setTextAppearance(item.textAppearance)
            setText(spannableText)
        }
    }
}
