/*
 * Toggles one country in the selection. Where the toggle is refused, it shows an alert and reverts
 * the change after a short pause, so the selection flow briefly holds the country.
 */
package de.talrato.c24.pages.profile.settings.countryselect.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.countryDisplayName
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.UserMeError
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.delay

suspend fun CountrySelectViewModel.toggleCountry(country: AccountCountry) {
    // A country whose code is in UserMeError.supportedCountryCodes is never kept. It is added, the
    // tax alert naming it is posted, and after 100 ms it is removed again.
    if (UserMeError.supportedCountryCodes.contains(country.code)) {
        selectedCountries.value = selectedCountries.value + country
        val countryName = country.countryDisplayName()
        val title =
            app.getString(
                R.string.account_tax_unsupported_country_title,
                countryName
            )

        val message =
            app.getString(
                R.string.account_tax_unsupported_country_message,
                countryName
            )
        val buttonText = app.getString(R.string.dialog_ok)

        mutableShowSimpleAlertDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = title,
                    message = message,
                    positiveButton = buttonText
                )
            )
        )
        delay(100)
        selectedCountries.value = selectedCountries.value - country

    } else if (selectedCountries.value.contains(country)) {
        //deselect
        selectedCountries.value = selectedCountries.value - country
    } else {
        //select
        selectedCountries.value = selectedCountries.value + country

        // At most three countries stay selected. With three already chosen, a fourth is added, the
        // size of 4 exceeds 3, the limit alert shows, and the country is removed after 100 ms.
        if (selectedCountries.value.size > 3) {
            val message = app.getString(
                R.string.tax_maximal_other_country
            )

            val buttonText = app.getString(R.string.dialog_ok)

            mutableShowSimpleAlertDialog.setValue(
                ConsumableValue(
                    DialogData(
                        message = message,
                        positiveButton = buttonText
                    )
                )
            )
            delay(100)
            selectedCountries.value = selectedCountries.value - country
        }
    }
}
