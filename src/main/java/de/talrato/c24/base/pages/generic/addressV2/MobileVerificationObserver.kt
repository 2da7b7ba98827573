/*
 * Enables or disables the binding's next button from each emitted Boolean by delegating to the
 * setButtonEnabled extension.
 */
package de.talrato.c24.base.pages.generic.addressV2

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.base.databinding.StandardAddressBinding

class MobileVerificationObserver(
    private val binding: StandardAddressBinding,
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        value.setButtonEnabled(binding.nextButton)
    }

}
