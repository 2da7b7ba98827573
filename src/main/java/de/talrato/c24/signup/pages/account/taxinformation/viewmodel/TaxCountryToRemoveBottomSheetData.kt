/*
 * Pairs the tax country that a removal bottom sheet is about with that sheet's content.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData

data class TaxCountryToRemoveBottomSheetData(
    val taxCountryState: TaxCountryState,
    val bottomSheetData: BottomSheetData,
)
