/*
 * Holds the immutable state of the tax information screen. loadTaxCountries and saveTaxInformation
 * change it through copy inside mutableState.update.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.commonUiCompose.generic.banners.Banner

/**
 * Only the first four fields lack defaults. isFullScreenLoading starts true, so the screen shows
 * full-screen loading until an update clears it, as saveTaxInformation does in its finally block.
 * germanTax is nullable, yet loadTaxCountries always sets it to a non-null state.
 */
data class TaxInformationScreenState(
    val taxLiableInGermanyIndex: Int,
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
    val isAdjustment: Boolean = false,
    val bannerType: Banner? = null,
    val showBottomSheet: Boolean = false,
    val isButtonLoading: Boolean = false,
    val selectedCountry: TaxCountryState? = null,
    val downloadLeaflet: Boolean = false,
    /** Set by saveTaxInformation once the tax countries were sent. */
    val isSubmitted: Boolean = false,
)
