/*
 * Carries the title, subtitle and answer inputs of the tax-liability bottom sheet.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInputList

data class TaxLiableInGermanyBottomSheetData(
    val title: String,
    val subtitle: String,
    val selections: BottomSheetInputList
)
