/*
 * Maps the loading flag onto the next button's loading state through
 * MobileNumberVerificationHelpers.setButtonLoading.
 */
package de.talrato.c24.security.pages.generic.newpassword

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding

internal class SofortIdentStateFunction(
    private val binding: NewSecurityPasswordBinding,
) : Function1<Boolean?, Unit> {
    override fun invoke(p0: Boolean?) {
        // A null value counts as not loading, because only true passes the comparison.
        MobileNumberVerificationHelpers.setButtonLoading(p0 == true, binding.nextButton)
    }
}
