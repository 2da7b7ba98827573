/*
 * Pairs one TaxCountryState with the BottomSheetData shown for that country.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData

data class TaxCountryToRemoveBottomSheetData(
    val taxCountryState: TaxCountryState,
    val bottomSheetData: BottomSheetData,
)
