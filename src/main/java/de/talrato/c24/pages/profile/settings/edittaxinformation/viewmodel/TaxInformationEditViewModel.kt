/*
 * Backs the tax information edit screen. In init, three repository flows are combined through
 * TaxInfoCombineFunction: user tax information, countries that require a tax id, and the locally
 * edited additional countries. Each combined value is handed to EditTaxStateUpdater, and onCreate
 * launches EditTaxRefreshAll. Each UI event either sets or clears one dialog or bottom-sheet field
 * of uiStateView through update, or navigates through AppNavigator. Removing a country only
 * changes the repository, and saving builds tax information from the current state and passes it
 * to PIN verification.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.TaxCountry
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.tax.GetMandatoryTinCountriesFlowUseCase
import de.talrato.c24.base.usecases.tax.GetTaxCountriesFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.RefreshMandatoryTinCountriesUseCase
import de.talrato.c24.base.usecases.tax.RemoveTaxCountryFromEditInformationUseCase
import de.talrato.c24.base.usecases.user.GetUserTaxInformationUseCase
import de.talrato.c24.base.usecases.user.RefreshUserTaxInformationUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaxInformationEditViewModel(
    app: Application,
    val textProvider: PluralStringResources,
    val refreshUserTaxInformationUseCase: RefreshUserTaxInformationUseCase,
    getUserTaxInformationUseCase: GetUserTaxInformationUseCase,
    getMandatoryTinCountriesFlowUseCase: GetMandatoryTinCountriesFlowUseCase,
    val refreshMandatoryTinCountriesUseCase: RefreshMandatoryTinCountriesUseCase,
    getTaxCountriesFromEditInformation: GetTaxCountriesFromEditInformationUseCase,
    val removeTaxCountryFromEditInformationUseCase: RemoveTaxCountryFromEditInformationUseCase,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), TaxInfoViewModelEvents {

    /**
     * Starts with full-screen loading on, save off and no German tax entry, with liability in
     * Germany defaulting to true.
     */
    val uiStateView = MutableStateFlow(
        TaxState(
            taxLiableInGermany = true,
            showMoreTaxCountriesButton = false,
            isSaveButtonEnabled = false,
            germanTax = null,
            isFullScreenLoading = true,
        ),
    )

    /**
     * Read-only view of the same flow for the UI; the handlers below read its current value.
     */
    val uiState: StateFlow<TaxState> = uiStateView

    override fun showGermanyMandatoryDialog() = uiStateView.update {
        it.copy(
            germanTaxMandatoryDialogData = DialogData(
                title = textProvider.getString(R.string.edit_tax_germany_mandatory_bottom_sheet_title),
                message = textProvider.getString(R.string.edit_tax_germany_mandatory_bottom_sheet_description),
                positiveButton = textProvider.getString(R.string.dialog_ok),
            ),
        )
    }

    override fun onRemoveTaxCountryClicked(taxCountryState: TaxCountryState) = uiStateView.update {
        it.copy(
            taxCountryToRemove = TaxCountryToRemoveBottomSheetData(
                taxCountryState,
                BottomSheetData(
                    title = textProvider.getString(R.string.edit_tax_remove_title),
                    description = textProvider.getString(R.string.edit_tax_remove_description),
                    primaryButtonTitle = textProvider.getString(R.string.edit_tax_remove_positive),
                    secondaryButtonTitle = textProvider.getString(R.string.edit_tax_remove_negative),
                ),
            ),
        )
    }

    override fun dismissTaxLiableBottomSheet() = uiStateView.update {
        it.copy(taxLiableInGermanyData = null)
    }

    override fun onAddTaxCountryClicked() {
        // Germany and the countries already listed are not offered again.
        val listedCountries = uiState.value.additionalCountriesTaxLocal.map { it.accountCountry.code } +
            listOfNotNull(uiState.value.germanTax?.accountCountry?.code)
        navigationDelegate.navigateToTaxCountrySingleChoiceSelection(null, listedCountries)
    }

    override fun dismissCloseDialog() = uiStateView.update {
        it.copy(closeConfirmationDialogData = null)
    }

    /**
     * Save can stay enabled only if it already was and the answer is yes. For example, if save is
     * enabled and the user picks no, save turns off and the error is set. Picking yes afterwards
     * clears the error but leaves save off.
     */
    override fun onTaxLiableInGermanyChanged(isLiable: Boolean) = uiStateView.update {
        it.copy(
            taxLiableInGermany = isLiable,
            isSaveButtonEnabled = it.isSaveButtonEnabled && isLiable,
            taxLiableInGermanyError = if (isLiable) {
                null
            } else {
                textProvider.getString(R.string.edit_tax_liable_germany_error)
            },
        )
    }

    override fun dismissGermanyMandatoryDialog() = uiStateView.update {
        it.copy(germanTaxMandatoryDialogData = null)
    }

    /**
     * A missing tax id becomes an empty string. For example, a German entry with id "123" and one
     * additional country without an id give [TaxCountry(DE, "123"), TaxCountry(other, "")].
     */
    override fun onSaveClicked() {
        val taxCountries = uiState.value.additionalCountriesTaxLocal
            .map { TaxCountry(it.accountCountry, it.taxId ?: "") }
            .toMutableList()
        // The German tax country always goes first
        uiState.value.germanTax?.let { germanTax ->
            taxCountries.add(0, TaxCountry(germanTax.accountCountry, germanTax.taxId ?: ""))
        }
        val information = AccountTaxInformation(taxCountries)
        // Nothing is stored here; the item is passed to PIN verification with the Tax entry point.
        val item = AccountItem(taxInformation = information)
        navigationDelegate.navigateToPinVerification(item, PinVerificationEntryPoint.Tax)
    }

    override fun dismissRemoveTaxCountryDialog() = uiStateView.update {
        it.copy(taxCountryToRemove = null)
    }

    override fun onCloseConfirmed() {
        // The dialog field is cleared before leaving, so the state holds no open dialog
        // afterwards.
        uiStateView.update { it.copy(closeConfirmationDialogData = null) }
        navigationDelegate.navigateBack()
    }

    override fun showInfoBottomSheet() = uiStateView.update {
        it.copy(
            infoBottomSheetData = BottomSheetData(
                title = textProvider.getString(R.string.edit_tax_info_bottom_sheet_title),
                description = textProvider.getString(R.string.edit_tax_info_bottom_sheet_description),
                primaryButtonTitle = textProvider.getString(R.string.dialog_ok),
                drawableResource = 2131231926,
            ),
        )
    }

    override fun onTaxCountryClicked(taxCountryState: TaxCountryState) {
        // Only a country without a tax id opens the tin input; clicking one that already has an id
        // does nothing.
        if (taxCountryState.taxId == null) {
            navigationDelegate.navigateToTaxCountryTinInput(isTaxEdit = true, accountCountry = taxCountryState.accountCountry)
        }
    }

    override fun onRemoveTaxCountryConfirmed(taxCountryState: TaxCountryState) {
        // The sheet is closed first, and the country is then removed through the repository; the
        // state's country list is not edited here.
        uiStateView.update { it.copy(taxCountryToRemove = null) }
        removeTaxCountryFromEditInformationUseCase.taxRepository.removeEditTaxCountry(taxCountryState.accountCountry.code)
    }

    override fun showTaxLiableBottomSheet() = uiStateView.update {
        it.copy(
            taxLiableInGermanyData = TaxLiableInGermanyBottomSheetData(
                textProvider.getString(R.string.edit_tax_liable_in_germany),
                listOf(
                    BottomSheetInput(textProvider.getString(R.string.edit_tax_yes)),
                    BottomSheetInput(textProvider.getString(R.string.edit_tax_no)),
                ),
            ),
        )
    }

    /**
     * Back does not leave the screen. It only shows the close confirmation; onCloseConfirmed
     * navigates back, and dismissCloseDialog cancels.
     */
    override fun onBackClicked() = uiStateView.update {
        it.copy(
            closeConfirmationDialogData = DialogData(
                title = textProvider.getString(R.string.edit_tax_close_dialog_title),
                message = textProvider.getString(R.string.edit_tax_close_dialog_description),
                positiveButton = textProvider.getString(R.string.edit_tax_close_dialog_yes),
                negativeButton = textProvider.getString(R.string.edit_tax_close_dialog_no),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The refresh runs in viewModelScope, so it is cancelled when the view model is cleared;
        // savedInstanceState is not read.
        viewModelScope.launch(block = EditTaxRefreshAll(this@TaxInformationEditViewModel)::invoke)
    }

    override fun dismissInfoBottomSheet() = uiStateView.update {
        it.copy(infoBottomSheetData = null)
    }

    init {
        val userTaxInformationFlow = getUserTaxInformationUseCase.userRepository.getTaxInformationFlow()
        val mandatoryTinCountriesFlow = getMandatoryTinCountriesFlowUseCase.taxRepository.getMandatoryTinCountriesFlow()
        val additionalCountriesTaxLocalFlow = getTaxCountriesFromEditInformation.taxRepository.getEditTaxCountriesFlow()
        // combine emits only after all three flows have emitted once, then again on every change
        // to any of them. The collection lives in viewModelScope, and a new EditTaxStateUpdater is
        // built for each emission.
        combine(
            userTaxInformationFlow,
            mandatoryTinCountriesFlow,
            additionalCountriesTaxLocalFlow,
            TaxInfoCombineFunction::invoke,
        ).onEach { EditTaxStateUpdater(this)(it) }.launchIn(viewModelScope)
    }
}
