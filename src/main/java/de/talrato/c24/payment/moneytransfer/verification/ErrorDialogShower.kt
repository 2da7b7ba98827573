/*
 * Shows an error dialog once per event and disables the PIN, password and biometrics inputs before
 * the dialog opens. The event value is cast to a Pair of title and message. Both the cancel
 * listener and the OK button hand control to navigation listeners bound to the fragment. The shown
 * dialog is stored on the fragment.
 */
package de.talrato.c24.payment.moneytransfer.verification

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.PinSecurityBinding

class ErrorDialogShower(
    val binding: PinSecurityBinding,
    val fragment: MoneyTransferVerificationFragment
) : Function1<ConsumableValue<Any>, Unit> {
    override fun invoke(p0: ConsumableValue<Any>) {
        if (!p0.consumed) {
            p0.consumed = true
            // Any value that is not a Pair makes this cast throw ClassCastException, and by then
            // the value is already marked consumed.
            val content = p0.value as Pair<*, *>
            with(binding) {
                pinCode.isEnabled = false
                securityPasswordContainer.isEnabled = false
                biometricsIcon.isEnabled = false
            }
            fragment.dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(content.first as CharSequence?)
                .setMessage(content.second as CharSequence?)
                .setOnCancelListener(CancelNavigationListener(fragment))
                .setPositiveButton(R.string.dialog_ok, ClickNavigationListener(fragment))
                .show()
        }
    }
}
