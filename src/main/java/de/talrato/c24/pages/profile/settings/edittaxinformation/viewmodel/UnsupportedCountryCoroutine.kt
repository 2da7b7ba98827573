/*
 * Reacts to a chosen tax country. If its code is in UserMeError.supportedCountryCodes, it posts an
 * alert with the unsupported-country title and message. Both texts are built with the country's
 * display name. Otherwise it navigates the owner to tin input for that country, not as an edit.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.countryDisplayName
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.UserMeError
import de.talrato.c24.base.lifecycle.ConsumableValue

class UnsupportedCountryCoroutine(
    private val country: AccountCountry,
    private val owner: TaxCountrySelectionViewModel,
) {
    suspend operator fun invoke() = if (UserMeError.supportedCountryCodes.contains(country.code)) {
        // The name comes from looking the code up again with fromCountryCode, and it is null if
        // that lookup returns null.
        val countryName = AccountCountry.fromCountryCode(country.code)?.countryDisplayName()
        // postValue can be called off the main thread. The dialog is wrapped in ConsumableValue
        // before it is posted.
        owner.mutableShowSimpleAlertDialog.postValue(
            ConsumableValue(
                DialogData(
                    title = owner.app.getString(R.string.account_tax_unsupported_country_title, countryName),
                    message = owner.app.getString(R.string.account_tax_unsupported_country_message, countryName),
                    positiveButton = owner.app.getString(R.string.dialog_ok),
                ),
            ),
        )
    } else {
        // isTaxEdit is false here, while the edit screen calls the same navigation with true.
        owner.navigationDelegate.navigateToTaxCountryTinInput(
            isTaxEdit = false,
            accountCountry = country,
        )
    }
}
