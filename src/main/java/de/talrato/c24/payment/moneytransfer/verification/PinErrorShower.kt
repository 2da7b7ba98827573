/*
 * Sends an error message to the input that matches the current secret type: the PIN field when the
 * type is PIN, otherwise the password container.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel

class PinErrorShower(
    val binding: PinSecurityBinding,
    val viewModel: MoneyTransferVerificationViewModel
) : Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        if (viewModel.secretTypeLiveData.value == SecretType.PIN) {
            with(binding.pinCode) {
                setError(p0)
                // A non-empty error also clears the typed PIN so it must be entered again; a null
                // or empty message only updates the error and keeps the digits.
                if (!p0.isNullOrEmpty()) {
                    setText(null)
                }
            }
        } else {
            binding.securityPasswordContainer.setError(p0)
        }
    }
}
