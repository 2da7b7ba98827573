/*
 * Passes the loading flag and the next button to a shared helper from the mobile-number
 * verification module.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.sca.databinding.ScaVerificationBinding

class SubmitButtonStateSetter(
    private val binding: ScaVerificationBinding,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(loading, binding.nextButton)
    }
}
