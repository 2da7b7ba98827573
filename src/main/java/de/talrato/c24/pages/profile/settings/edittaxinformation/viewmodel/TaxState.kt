/*
 * Holds the screen state for editing tax information: German tax liability and its entry, extra
 * tax countries, button flags, an error text and optional dialog and bottom-sheet data. A new
 * instance starts with full-screen loading on and every optional field null or empty.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData

data class TaxState(
    val taxLiableInGermany: Boolean,
    val showMoreTaxCountriesButton: Boolean,
    val isSaveButtonEnabled: Boolean,
    val germanTax: TaxCountryState?,
    val taxLiableInGermanyError: String? = null,
    val additionalCountriesTaxLocal: List<TaxCountryState> = emptyList(),
    val closeConfirmationDialogData: DialogData? = null,
    val germanTaxMandatoryDialogData: DialogData? = null,
    val infoBottomSheetData: BottomSheetData? = null,
    val taxCountryToRemove: TaxCountryToRemoveBottomSheetData? = null,
    val taxLiableInGermanyData: TaxLiableInGermanyBottomSheetData? = null,
    val isFullScreenLoading: Boolean = true,
)
