/*
 * Describes one immutable snapshot of the damage report form: the damage and contact options,
 * prefilled values, button enablement and loading, amount validation, and the current date.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel

import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import java.util.Date

data class AragReportDamageUiState(
    val kindOfDamages: List<BottomSheetInput>,
    val kindOfDamageInitialValue: String?,
    val contactOptions: List<BottomSheetInput>,
    val contactOptionInitialValue: String?,
    val explanationInitialValue: String?,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
    val amountHasError: Boolean,
    val amountSubTitle: String?,
    val currentDate: Date
)
