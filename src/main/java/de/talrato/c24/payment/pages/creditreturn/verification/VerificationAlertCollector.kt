/*
 * Handles each dialog emitted by the verification view model. It first disables PIN entry, the
 * password container and the biometrics icon, then asks the fragment to show the alert with
 * negative and cancel actions tied to the same view model.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.ReturnTransactionVerificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerificationAlertCollector(
    private val binding: SecurityPasswordPinBinding,
    private val fragment: ReturnTransactionFragment,
    private val viewModel: ReturnTransactionVerificationViewModel,
) : FlowCollector<DialogData> {

    override suspend fun emit(value: DialogData) {
        binding.pinCode.isEnabled = false
        binding.securityPasswordContainer.isEnabled = false
        binding.biometricsIcon.isEnabled = false

        fragment.showAlertDialog(
            value,
            VerificationNegativeAction(viewModel),
            null,
            VerificationCancelAction(viewModel),
        )
    }
}
