package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding

/**
 * An observer for the secret error message event.
 * It shows the error message on the PIN or password field, depending on the fragment's secret type.
 * For the PIN field, a non-empty error message also clears the entered PIN.
 */
class ShowSecretErrorObserver(
    private val binding: PinSecurityLoadingBinding,
    private val fragment: PlannedTransactionVerificationFragment,
) : (ConsumableValue<String?>) -> Unit {

    override fun invoke(onSecretErrorMessage: ConsumableValue<String?>) {
        // The consumed flag makes the error show only once, even if the same value is delivered
        // again.
        if (!onSecretErrorMessage.consumed) {
            onSecretErrorMessage.consumed = true

            val errorMessage = onSecretErrorMessage.value

            // Any secret type other than PIN, such as TSP, reports the error on the password
            // container.
            when (fragment.secretType) {
                SecretType.PIN -> {
                    binding.pinCode.apply {
                        setError(errorMessage)
                        // A null or empty message still goes to setError, but only a non-empty one
                        // erases the entered PIN.
                        if (!errorMessage.isNullOrEmpty()) {
                            setText(null as String?)
                        }
                    }
                }
                else -> {
                    binding.securityPasswordContainer.error = errorMessage
                }
            }
        }
    }
}
