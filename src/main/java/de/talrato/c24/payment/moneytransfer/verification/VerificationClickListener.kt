/*
 * One click listener class serves three actions, chosen by the action number given when it is
 * built. Action 0 starts PinChangeCoroutine and action 1 starts PasswordResetCoroutine, each
 * through launchSingleJob in the view model scope. Any other number launches the
 * blocked-biometrics alert action in the view lifecycle scope.
 */
package de.talrato.c24.payment.moneytransfer.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.PasswordResetCoroutine
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.PinChangeCoroutine
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class VerificationClickListener(val fragment: MoneyTransferVerificationFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.launchSingleJob(viewModel.viewModelScope, block = PinChangeCoroutine(viewModel))
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.launchSingleJob(viewModel.viewModelScope, block = PasswordResetCoroutine(viewModel, null))
            }
            else -> CoroutineUtils.launch(
                fragment.viewLifecycleOwner.lifecycleScope,
                null,
                null,
                BiometricsBlockedAlertAction(fragment, null),
                3
            )
        }
    }
}
