/*
 * Smoothly scrolls the page to the section named by a one-shot observed value, mapping each
 * section type to the checkbox view that represents it.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import android.view.View
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.databinding.ScoringConfirmBinding
import de.talrato.c24.signup.pages.account.termsofconditions.enums.SectionType

class ScrollToSection(private val binding: ScoringConfirmBinding): Function1<Any?, Unit> {
    override fun invoke(section: Any?) {
        val cv = section as ConsumableValue<*>
        // The value is marked consumed before scrolling, so a later delivery of the same wrapper
        // does nothing and the page does not jump back.
        if (!cv.consumed) {
            cv.consumed = true
            val actualSection = cv.value as SectionType
            // The when covers all four section types, and each one maps to exactly one view.
            val view: View = when (actualSection) {
                SectionType.PRODUCT_CONDITIONS -> binding.conditions
                SectionType.INTEREST -> binding.interest
                SectionType.PERSONAL -> binding.personalData
                SectionType.SCORING -> binding.scoringConfirm
            }
            // Keeps x at 0 and targets the view's top, which is measured relative to the view's
            // own parent.
            binding.scrollView.smoothScrollTo(0, view.top, 250)
        }
    }
}
