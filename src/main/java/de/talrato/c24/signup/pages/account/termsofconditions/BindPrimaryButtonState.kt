/*
 * Switches the primary button's loading state on or off from an observed value through the shared
 * helper.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class BindPrimaryButtonState(private val binding: ScoringConfirmBinding): Function1<Any?, Unit> {
    override fun invoke(viewState: Any?) {
        // Null and false both clear the loading state; only a true value turns it on.
        MobileNumberVerificationHelpers.setButtonLoading(
            (viewState as Boolean?) == true,
            binding.buttons.primaryButton
        )
    }
}
