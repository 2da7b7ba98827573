/*
 * Turns the combined user tax data, mandatory TIN countries and account countries into per-country
 * tax field states and writes them into the view model's UI state. Stored entries and account
 * entries are mapped by the same rule: a country is optional unless it is listed as mandatory.
 * Only a mandatory country with an empty id gets an error and the required-id hint. The German
 * entry is split out separately, and the more-countries button and the save button are derived
 * from the resulting lists.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.database.user.UserTaxInformationEntity
import kotlinx.coroutines.flow.update
import java.util.Locale

internal class EditTaxStateUpdater(val viewModel: TaxInformationEditViewModel) {
    suspend operator fun invoke(
        combined: Triple<
                UserTaxInformationEntity?,
                MandatoryTinCountriesEntity?,
                List<Pair<AccountCountry, String?>>>
    ) {
        val (user, mandatory, accountCountries) = combined

        // A missing mandatory entity counts as no mandatory countries, so every field becomes
        // optional and has no error.
        val mandatoryTinCountries = mandatory?.mandatoryTinCountries ?: emptyList()

        // Stored tax ids keyed by country code, with Germany matched case-insensitively and left
        // out. They serve only as the baseline for the save-button comparison, and a null user
        // gives an empty list.
        val taxCountriesList = user?.taxInformation?.let { taxInfo ->
            taxInfo.filterNot {
                it.key.isSameIgnoreCase(Locale.GERMANY.country)
            }
                .map { (k, v) ->
                    val isOptional = k !in mandatoryTinCountries
                    val error = when {
                        // Example: with mandatory [FR], a stored FR entry with an empty id gets
                        // the error and the required hint, while an AT entry is optional and has
                        // no error.
                        isOptional || v.isNotEmpty() -> null
                        else -> viewModel.textProvider.getString(R.string.tax_input_error)
                    }
                    val hint = when {
                        error == null -> viewModel.textProvider.getString(R.string.edit_tax_id_hint_optional)
                        else -> viewModel.textProvider.getString(R.string.edit_tax_id_hint)
                    }
                    TaxCountryState.createTaxCountryState(k to v, isOptional, hint, error)
                }
        }.orEmpty()

        // The same mapping is applied to the account countries, which are the current input. An
        // empty or null tax id is kept as null in the state.
        val additionalCountriesTaxLocalWithError = accountCountries.map { (ac, taxId) ->
            val isOptional = ac.code !in mandatoryTinCountries
            val error = when {
                isOptional || !taxId.isNullOrEmpty() -> null
                else -> viewModel.textProvider.getString(R.string.tax_input_error)
            }
            val hint = when {
                error == null -> viewModel.textProvider.getString(R.string.edit_tax_id_hint_optional)
                else -> viewModel.textProvider.getString(R.string.edit_tax_id_hint)
            }
            TaxCountryState(ac, taxId.takeIf { !it.isNullOrEmpty() }, isOptional, hint, error)
        }

        // State of the stored German entry, which is always optional and has no error. The current
        // German field is compared against it.
        val germanTaxLocalWithError = user?.getGermanTaxInformation()
            ?.toList()
            ?.firstOrNull()
            ?.let { k ->
                TaxCountryState.createTaxCountryState(
                    k,
                    true,
                    viewModel.textProvider.getString(R.string.edit_tax_id_hint_optional),
                    null
                )
            }

        // The stored German country code selects the matching account country as the German field
        // and removes it from the additional list, so that it does not appear twice.
        val germanTaxCountry = user?.getGermanTaxInformation()?.keys?.firstOrNull()
        val germanTax =
            additionalCountriesTaxLocalWithError.firstOrNull { germanTaxCountry == it.accountCountry.code }
        val additionalCountriesTaxLocal =
            additionalCountriesTaxLocalWithError.filterNot { it.accountCountry.code == germanTax?.accountCountry?.code }

        viewModel.uiStateView.update {
            // The button for more tax countries is shown while fewer than three additional
            // countries are listed.
            it.copy(
                showMoreTaxCountriesButton = additionalCountriesTaxLocal.size < 3,
                // Saving needs account countries, all mandatory tax ids filled in and a change to the stored data
                isSaveButtonEnabled = when {
                    accountCountries.isEmpty() -> false
                    accountCountries.any {
                        // Example: with mandatory [FR], an account pair (FR, null) or (FR, "")
                        // disables saving.
                        it.first.code in mandatoryTinCountries
                                && it.second.isNullOrEmpty()
                    } -> false
                    // Unchanged data disables saving: the stored and current additional lists are
                    // equal, at least one of them is non-empty, and the German field equals its
                    // stored state. If both lists are empty, this branch does not apply. Otherwise
                    // the result follows taxLiableInGermany, read from the current state value.
                    taxCountriesList == additionalCountriesTaxLocal
                            && (taxCountriesList.isNotEmpty() || additionalCountriesTaxLocal.isNotEmpty())
                            && germanTax == germanTaxLocalWithError -> false
                    else -> viewModel.uiStateView.value.taxLiableInGermany
                },
                germanTax = germanTax,
                additionalCountriesTaxLocal = additionalCountriesTaxLocal
            )
        }
    }
}
