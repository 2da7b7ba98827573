package de.talrato.c24.payment.plannedtransactions.verification

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding

/**
 * An observer for the "secret locked" event. It disables the PIN and password inputs and the
 * biometrics icon and shows the lock dialog. Confirming or dismissing the dialog calls
 * [logoutUser] with the fragment's navigation delegate.
 */
class ShowLockedDialog(
    private val binding: PinSecurityLoadingBinding,
    private val fragment: PlannedTransactionVerificationFragment,
) : (Unit) -> Unit {

    /**
     * The Unit parameter carries no data, and there is no consumed check, so every emission locks
     * the inputs and shows the dialog again.
     */
    override fun invoke(secretLocked: Unit) {
        // Inputs are disabled before the dialog so no further secret can be entered while it is
        // shown.
        binding.pinCode.isEnabled = false
        binding.securityPasswordContainer.isEnabled = false
        binding.biometricsIcon.isEnabled = false

        val dialogData = DialogData(
            title = fragment.getString(R.string.money_transfer_verification_lock_title),
            message = fragment.getString(R.string.money_transfer_verification_lock_message),
            positiveButton = fragment.getString(R.string.dialog_ok),
        )

        // Both confirming and dismissing call logoutUser, so either way out of the dialog ends in
        // a logout.
        fragment.showAlertDialog(
            dialogData,
            onPositive = {
                logoutUser(fragment.navigationDelegate)
            },
            null,
            onNeutral = {
                logoutUser(fragment.navigationDelegate)
            },
        )
    }
}
