/*
 * Deletes the current cash voucher after the user confirms. It tracks the confirmation, raises
 * errorLiveData as a busy flag and calls the repository. It reports the outcome as a toast value,
 * an alert dialog or a crash-report log line. A finally block lowers the flag on every exit path.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashVoucherException
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Also typed as a suspend function of CoroutineScope, so the job can be passed wherever such a
 * block is expected.
 */
internal class DeleteCashVoucherJob(
    private val viewModel: CashMapViewModel,
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        try {
            viewModel.logInfo("[CashMapViewModel] onDeleteConfirmed")
            // Tracking runs before the uuid check, so a confirmation is tracked even when nothing
            // gets deleted.
            viewModel.cashMapArgs?.let { cashMapItem ->
                viewModel.trackDeleteConfirmed(cashMapItem.type)
            }

            viewModel.errorLiveData.value = true
            // With no uuid the method returns early, and the finally block still lowers the flag.
            val cashVoucherUuid = viewModel.cashVoucherUuid ?: return
            try {
                viewModel.deleteUseCase.cashRepository.deleteCashVoucher(cashVoucherUuid)

                viewModel.barcodeLiveData.value =
                    ConsumableValue(R.string.cash_map_barcode_barcode_deletion_toast)
            } catch (e: CashVoucherException) {
                // A locked slip shows a dialog built from string resources, while any other reason
                // is only logged at INFO level. Exceptions other than CashVoucherException pass on
                // after the finally block runs.
                if (e.reason == "SLIP_LOCKED") {
                    viewModel.mutableShowSimpleAlertDialog.value = ConsumableValue(
                        DialogData(
                            title = viewModel.getApp().getString(
                                R.string.cash_map_barcode_barcode_deletion_error_title,
                            ),
                            message = viewModel.getApp().getString(
                                R.string.cash_map_barcode_barcode_deletion_error_text,
                            ),
                            positiveButton = viewModel.getApp()
                                .getString(R.string.dialog_ok),
                        ),
                    )
                } else {
                    viewModel.logToCrashReporting(
                        "Cannot delete CashVoucher because: " + e.reason,
                        CrashReportLevel.INFO,
                    )
                }
            }
        } finally {
            viewModel.errorLiveData.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
