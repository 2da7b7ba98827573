/*
 * Boolean observer that puts the next button into or out of its loading state through
 * MobileNumberVerificationHelpers; the fragment feeds it from loadingState.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.sso.databinding.SsoPagerBinding

class BooleanHandler(
    private val binding: SsoPagerBinding
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(it, binding.nextButton)
    }
}
