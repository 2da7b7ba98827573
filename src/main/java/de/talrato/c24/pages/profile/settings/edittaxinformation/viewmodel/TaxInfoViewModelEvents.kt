package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

/**
 * User events of the edit tax information page; TaxInformationEditViewModel implements the
 * sixteen actions. The screen parts call some of them under other names (below), which forward to
 * the same actions.
 */
interface TaxInfoViewModelEvents {
    fun showGermanyMandatoryDialog()

    fun onRemoveTaxCountryClicked(taxCountryState: TaxCountryState)

    fun dismissTaxLiableBottomSheet()

    fun onAddTaxCountryClicked()

    fun dismissCloseDialog()

    fun onTaxLiableInGermanyChanged(isLiable: Boolean)

    fun dismissGermanyMandatoryDialog()

    fun onSaveClicked()

    fun dismissRemoveTaxCountryDialog()

    fun onCloseConfirmed()

    fun showInfoBottomSheet()

    fun onTaxCountryClicked(taxCountryState: TaxCountryState)

    fun onRemoveTaxCountryConfirmed(taxCountryState: TaxCountryState)

    fun showTaxLiableBottomSheet()

    fun onBackClicked()

    fun dismissInfoBottomSheet()

    // The names the row and button actions use.

    fun onConfirm() = showInfoBottomSheet()

    fun onStart() = showInfoBottomSheet()

    fun onRetry() = dismissInfoBottomSheet()

    fun onSave() = onSaveClicked()

    fun onLoadFailed() = dismissCloseDialog()

    fun onClear() = dismissCloseDialog()

    fun onDone() = onCloseConfirmed()

    fun onDestroy() = onCloseConfirmed()

    fun onDismiss() = dismissRemoveTaxCountryDialog()

    fun onReset() = onAddTaxCountryClicked()

    /** The tax liability row: opens the yes/no sheet. */
    fun onRefresh() = showTaxLiableBottomSheet()

    fun setLoading(isLoading: Boolean) = onTaxLiableInGermanyChanged(isLoading)

    /** A tap on a tax country row. */
    fun onCountryPicked(country: TaxCountryState) = onTaxCountryClicked(country)

    /** The trash icon of a tax country row: asks before removing. */
    fun onCountrySelected(state: TaxCountryState) = onRemoveTaxCountryClicked(state)

    fun onCountryRemoved(country: TaxCountryState) = onRemoveTaxCountryConfirmed(country)

    // The names the page's sheets and rows use.

    fun onInfoSheetDismissed() = dismissInfoBottomSheet()

    fun onInfoSheetActionClicked() = dismissInfoBottomSheet()

    /** The yes/no sheet of the tax liability: the first option is "yes". */
    fun onTaxLiableConfirmed(selectedIndex: Int) {
        onTaxLiableInGermanyChanged(selectedIndex == 0)
        dismissTaxLiableBottomSheet()
    }

    fun onTaxLiableDismissed() = dismissTaxLiableBottomSheet()

    fun onGermanTaxMandatoryDismissed() = dismissGermanyMandatoryDialog()

    fun onGermanTaxMandatoryActionClicked() = dismissGermanyMandatoryDialog()

    fun onCloseConfirmationDismissed() = dismissCloseDialog()

    fun onRemoveTaxCountryConfirmed(taxCountryToRemove: TaxCountryToRemoveBottomSheetData) =
        onRemoveTaxCountryConfirmed(taxCountryToRemove.taxCountryState)

    fun onRemoveTaxCountryDismissed() = dismissRemoveTaxCountryDialog()

    fun onRemoveTaxCountryCancelled() = dismissRemoveTaxCountryDialog()

    fun onSubtitleLinkClicked() = showInfoBottomSheet()

    /** The German tax tile: Germany cannot be removed, so the user is told why. */
    fun onTaxCountryTileClicked() = showGermanyMandatoryDialog()
}
