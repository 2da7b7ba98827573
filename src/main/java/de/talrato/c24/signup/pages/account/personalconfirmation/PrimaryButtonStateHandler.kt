/*
 * Passes each contactSheetAvailable value to setButtonLoading for the primary button, reusing a
 * helper from the mobile number verification screens.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class PrimaryButtonStateHandler(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(it, binding.buttons.primaryButton)
    }
}
