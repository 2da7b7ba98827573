/*
 * Maps the view model's busy value onto the disconnect button's loading state. Null counts as
 * false, so loading is shown only when busy is exactly true.
 */
package de.talrato.c24.weblogin.success

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.weblogin.databinding.WebLoginLoadingBinding as FragmentWebLoginSuccessBinding

class PrimaryViewVisibilityHandler(private val binding: FragmentWebLoginSuccessBinding) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        MobileNumberVerificationHelpers.setButtonLoading(value == true, binding.disconnectButton)
    }
}
