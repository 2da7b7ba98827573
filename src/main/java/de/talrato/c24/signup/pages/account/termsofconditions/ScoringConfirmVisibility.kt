/*
 * Shows or hides the scoring confirmation checkbox from an observed flag.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import androidx.core.view.isVisible
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class ScoringConfirmVisibility(private val binding: ScoringConfirmBinding): Function1<Any?, Unit> {
    override fun invoke(isScoringEnabled: Any?) {
        // False sets the view to GONE, and a null value makes the cast throw.
        binding.scoringConfirm.isVisible = isScoringEnabled as Boolean
    }
}
