package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.data.TaxCountry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The view model's screen state as saveTaxInformation reads it (the read-only [TaxInformationViewModel.uiState]). */
internal val TaxInformationViewModel.uiStateFlow: StateFlow<TaxInformationScreenState>
    get() = uiState

/** The screen state for writing: uiState is the view model's MutableStateFlow exposed read-only. */
@Suppress("UNCHECKED_CAST")
internal val TaxInformationViewModel.mutableState: MutableStateFlow<TaxInformationScreenState>
    get() = uiState as MutableStateFlow<TaxInformationScreenState>

/** Updates the screen state behind a read-only uiState (see [mutableState]). */
@Suppress("UNCHECKED_CAST")
internal inline fun StateFlow<TaxInformationScreenState>.update(
    function: (TaxInformationScreenState) -> TaxInformationScreenState,
) = (this as MutableStateFlow<TaxInformationScreenState>).update(function)

/** The save call of the tax information screen, as saveTaxInformation invokes it. */
internal val TaxInformationViewModel.taxInformationUseCase: SaveTaxCountriesCall
    get() = SaveTaxCountriesCall(this)

/**
 * Saves the tax countries of the screen state: the German entry first, then the additional
 * countries. A missing tax id is sent as an empty string. Returns true when the server took them.
 */
internal class SaveTaxCountriesCall(private val viewModel: TaxInformationViewModel) {
    suspend operator fun invoke(): Boolean {
        val state = viewModel.uiState.value
        val taxCountries = listOfNotNull(state.germanTax)
            .plus(state.additionalCountriesTaxLocal)
            .map { TaxCountry(it.accountCountry, it.taxId ?: "") }
        return viewModel.persistAccountItemUseCase(
            AccountItem(taxInformation = AccountTaxInformation(taxCountries = taxCountries))
        )
    }
}
