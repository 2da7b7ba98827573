/*
 * Holds the whole state of the chargeback screen as one immutable value. Every field has a
 * default, so an empty instance is a valid starting state, and updates are made by copying.
 */
package de.talrato.c24.payment.chargeback.screen

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.chargeback.data.ChargebackAttachedFileData
import de.talrato.c24.payment.chargeback.data.ChargebackData

/**
 * Empty textAreaError and attachedFileError mean there is no error. ChargebackScreenContent shows
 * the file error only when it is non-empty.
 */
data class ChargebackScreenUiState(
    val screenTitle: String = "",
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val stickyButtonText: String = "",
    val textAreaValue: String = "",
    val textAreaError: String = "",
    val attachedFileError: String = "",
    val isFileChooseBottomSheetShown: Boolean = false,
    val amount: Double? = null,
    val chargebackData: List<ChargebackData> = listOf(),
    val bulletPoints: List<String> = listOf(),
    val attachedFiles: List<ChargebackAttachedFileData> = listOf(),
    val networkState: NetworkState = NetworkState.None,
    val alertDialogData: DialogData? = null
)
