/*
 * Handles the "next" action of the chargeback flow as an extension on the view model, reading
 * state from uiStateFlow and writing it through uiState. On the damage complaint screen it checks
 * the text and attachments in turn. It then shows an error, shows a no-attachment dialog whose
 * callbacks submit or reset, or submits. On any other screen it saves the chosen option's report
 * value under the current screen name. It then navigates to that option's destination with the
 * same transaction data.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.payment.chargeback.data.ChargebackSaveData
import de.talrato.c24.payment.chargeback.data.ChargebackViewTypeEnum
import kotlinx.coroutines.flow.update

@Suppress("LongMethod", "CyclomaticComplexMethod")
internal suspend fun ChargebackViewModel.onNextClicked() {
    // The first option that is selected or is an amount input (BUTTON) wins, so an amount input matches even
    // when it is not selected.
    val selectedDestination = uiStateFlow.value.chargebackData.find { option ->
        option.isSelected == true || option.type == ChargebackViewTypeEnum.BUTTON
    }

    // A null selection is logged as "null" here and handled further down.
    logInfo(tag = this, "[ChargebackViewModel] selected destination is ${selectedDestination?.destinationScreen}")
    val screenData = chargebackScreenData
    // This screen never navigates from here: every branch ends at the return below.
    if (screenData.screenName == ChargebackScreenNameEnum.ReportDamageComplaint) {
        // Sizes are summed across all files, e.g. files of 6 MB and 5 MB give 11534336, which is
        // over the limit.
        val attachedFilesSize = uiStateFlow.value.attachedFiles.sumOf { it.size }
        when {
            // Checks run in order and only the first failing one applies, so 49 characters with
            // oversized files shows only the text error.
            uiStateFlow.value.textAreaValue.length < 50 -> {
                uiState.update {
                    it.copy(
                        textAreaError = textProvider.getFormattedString(
                            R.string.chargeback_text_area_error,
                            50
                        )
                    )
                }
            }

            // Attachments may not exceed 10 MB in total
            attachedFilesSize > 10485760L -> {
                uiState.update {
                    it.copy(
                        attachedFileError = textProvider.getString(R.string.chargeback_attached_file_size_limit_error)
                    )
                }
            }

            // An empty attachment list also sums to zero and lands here.
            attachedFilesSize == 0L -> {
                uiState.update { viewState ->
                    val dialog = DialogData(
                        title = textProvider.getString(R.string.chargeback_no_file_attached_dialog_title),
                        message = textProvider.getString(R.string.chargeback_no_file_attached_dialog_message),
                        positiveButton = textProvider.getString(R.string.next),
                        negativeButton = textProvider.getString(R.string.chargeback_dialog_back),
                        positiveCtaCallback = HideDialogAndSubmitLambda(this),
                        negativeCtaCallback = DismissDialogLambda(this)
                    )
                    viewState.copy(alertDialogData = dialog)
                }
            }

            else -> {
                // Reached only with at least 50 characters and a total size from 1 byte up to the
                // limit.
                submitChargeback()
            }
        }
        return
    }

    // With no selected option and no amount input, nothing is saved and no navigation happens.
    val destination = selectedDestination?.destinationScreen ?: run {
        showError("[ChargebackViewModel] onNextClicked: unknown selected destination")
        return
    }

    val amount = uiStateFlow.value.amount
    // For an amount input, every "%s" becomes the amount, and a null amount becomes empty. For
    // example, "Amount: %s" with 12.5 gives "Amount: 12.5".
    val reportValue = when {
        // A null reportValue stays null; only amount inputs get the substitution.
        selectedDestination.type == ChargebackViewTypeEnum.BUTTON ->
            selectedDestination.reportValue
                ?.replace(
                    "%s",
                    amount?.toString().orEmpty()
                )

        else -> selectedDestination.reportValue
    }

    // The label comes from the option, while the report key comes from the current screen.
    saveChargebackDataUseCase.chargebackRepository.saveChargebackData(
        screenData.screenName,
        ChargebackSaveData(
            label = selectedDestination.title,
            reportKey = chargebackScreenData.reportKey,
            reportValue = reportValue,
            bulletPoints = selectedDestination.bulletPoints
        )
    )

    // Only the destination changes; the transaction fields are copied over unchanged.
    val argumentData = chargebackArgumentData
    navigationDelegate.navigateToChargebackWithinGraph(
        ChargebackArgumentData(
            transactionId = argumentData.transactionId,
            transactionAmount = argumentData.transactionAmount,
            transactionCounterpart = argumentData.transactionCounterpart,
            transactionDate = argumentData.transactionDate,
            destinationScreen = destination
        )
    )
}
