/*
 * Recomputes header and text values in the view model whenever transfer data arrives. It updates
 * the header title from the incoming transfer type. It writes a subtitle chosen by secret type
 * into verificationFailure. It writes a description chosen by both the transfer type and the
 * secret type into verificationSuccess.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.VerificationSwitchMaps

class SubtitleUpdater(val viewModel: MoneyTransferVerificationViewModel) :
    Function1<MoneyTransferData?, Unit> {
    override fun invoke(p0: MoneyTransferData?) {
        viewModel.updateHeaderTitle(p0?.transferType)
        val secretType = viewModel.secretType
        // This when has only TSP and PIN branches and no else, so those two cases cover every
        // SecretType value.
        val transferType = when (secretType) {
            SecretType.TSP -> viewModel.app.getString(R.string.money_transfer_verification_sub_title_password)
            SecretType.PIN -> viewModel.app.getString(R.string.money_transfer_verification_sub_title_pin)
        }
        viewModel.verificationFailure.setValue(transferType)
        // The description reads transferTypeLiveData, not the transfer type of the incoming data,
        // so it follows whatever that LiveData holds right now; a null value maps to -1 and gives
        // an empty string.
        val s = when (viewModel.transferTypeLiveData.value?.let { VerificationSwitchMaps.transferTypeSwitchMap[it.ordinal] } ?: -1) {
            -1 -> ""
            // Each branch picks the password text for TSP and the PIN text for any other secret
            // type; e.g. map value 2 with PIN gives
            // planned_transactions_verification_description_pin. Map values other than -1, 1, 2
            // and 3 throw.
            1 -> if (secretType == SecretType.TSP) viewModel.app.getString(R.string.scheduled_money_transfer_verification_description_password) else viewModel.app.getString(
                R.string.scheduled_money_transfer_verification_description_pin
            )
            2 -> if (secretType == SecretType.TSP) viewModel.app.getString(R.string.planned_transactions_verification_description_password) else viewModel.app.getString(
                R.string.planned_transactions_verification_description_pin
            )
            3 -> if (secretType == SecretType.TSP) viewModel.app.getString(R.string.money_transfer_verification_description_password) else viewModel.app.getString(
                R.string.money_transfer_verification_description_pin
            )
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.verificationSuccess.setValue(s)
    }
}
