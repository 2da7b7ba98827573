/*
 * Mirrors an observed loading flag onto the IBAN screen's next button through a helper from the
 * sofortident package, turning its loading display on or off.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.IbanInputBinding

class VerificationStateObserver(
    private val binding: IbanInputBinding
) : (Boolean?) -> Unit {

    override fun invoke(isLoading: Boolean?) {

        // A null isLoading counts as not loading.
        MobileNumberVerificationHelpers.setButtonLoading(isLoading == true, binding.nextButton)
    }
}
