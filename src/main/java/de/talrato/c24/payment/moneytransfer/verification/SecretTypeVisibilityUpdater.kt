/*
 * Switches the verification inputs to match the secret type. One branch shows the password
 * container and its forgotten link, the other shows the PIN field and its forgotten link, and each
 * moves focus and toggles the soft keyboard. The branch is chosen by looking up the type's ordinal
 * in SecretTypeSwitchMap.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.core.view.isVisible
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.PinSecurityBinding

class SecretTypeVisibilityUpdater(val binding: PinSecurityBinding, val fragment: MoneyTransferVerificationFragment) :
    Function1<SecretType?, Unit> {
    override fun invoke(p0: SecretType?) {
        with(binding) {
            // These lines set defaults straight from the type, then the when below sets the
            // forgotten links again, so the branch result wins; only TSP shows the next button.
            passwordForgotten.isVisible = p0 == SecretType.TSP
            nextButton.isVisible = p0 == SecretType.TSP
            pinForgotten.isVisible = p0 == SecretType.PIN
            // A null type maps to -1, and that value, like any map value other than 1 or 2, ends
            // in NoWhenBranchMatchedException.
            when (p0?.let { SecretTypeSwitchMap.secretTypeSwitchMap[it.ordinal] } ?: -1) {
                1 -> {
                    securityPasswordContainer.isVisible = true
                    passwordForgotten.isVisible = true
                    securityPassword.requestFocus()
                    KeyboardUtils.toggleSoftInput(fragment.requireActivity(), false)
                    pinForgotten.isVisible = false
                    pinCode.isVisible = false
                }
                2 -> {
                    pinCode.isVisible = true
                    pinForgotten.isVisible = true
                    pinCode.focusInput()
                    KeyboardUtils.toggleSoftInput(fragment.requireActivity(), false)
                    securityPasswordContainer.isVisible = false
                    passwordForgotten.isVisible = false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
