/*
 * Maps the view model's enabled value onto the OK button's enabled state. Both null and false
 * disable the button; only true enables it.
 */
package de.talrato.c24.weblogin.success

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.weblogin.databinding.WebLoginLoadingBinding as FragmentWebLoginSuccessBinding

class SecondaryViewVisibilityHandler(private val binding: FragmentWebLoginSuccessBinding) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        MobileNumberVerificationHelpers.setButtonEnabled(value == true, binding.okButton)
    }
}
