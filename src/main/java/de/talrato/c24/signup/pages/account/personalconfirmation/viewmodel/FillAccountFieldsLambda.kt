/*
 * Reads the current signup item from the repository and turns its personal data into display
 * strings in the view model's states; with no item it returns without touching any state. The
 * name, birth date and place, nationality, email and address are written directly. Tax countries
 * become one multi-line text with the German entry first. Employment becomes a label, and for
 * self-employment the branch and craftsman details are appended.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDefaultDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGroupedNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountSelfEmployment
import de.c24.bankapp.R
import java.util.Locale

internal suspend fun PersonalConfirmationViewModel.fillAccountFieldsLambda() {
    val currentAccountItem = signupRepository.fetchCurrentPromo() ?: return

    val dateOfBirthSource = currentAccountItem.dateOfBirth
    val dateOfBirthParsed = dateOfBirthSource?.parseDateWithPattern("yyyy-MM-dd")
    // If the text cannot be parsed with this pattern, or formatting gives null, the raw source
    // string is shown unchanged.
    val dateOfBirth = dateOfBirthParsed?.formatDefaultDate() ?: dateOfBirthSource

    nameState.value = "${currentAccountItem.firstName} ${currentAccountItem.lastName}"
    dateAndPlaceOfBirthState.value = "$dateOfBirth, ${currentAccountItem.placeOfBirth}"
    phoneState.value = currentAccountItem.nationality?.name
    emailState.value = currentAccountItem.email
    currentAccountItem.address?.let {
        // A null address leaves addressState as it was, while an incomplete one clears it to an
        // empty string.
        addressState.value = if (it.isComplete()) {
            var address = "${it.street} ${it.streetNumber}, "
            if (!it.additionalInformation.isBlank()) {
                address = "$address${it.additionalInformation}, "
            }
            // Example: street "Hauptstr", number "5", blank extra info, zip "10115", city "Berlin"
            // gives "Hauptstr 5, 10115 Berlin".
            address += "${it.zipCode} ${it.city}"
            address
        } else ""
    }

    // An empty country list is treated like null, so taxNumberState keeps its previous value.
    val taxCountries = currentAccountItem.taxInformation?.takeIf { it.taxCountries.isNotEmpty() }?.taxCountries
    taxCountries?.let { accountTaxCountries ->
        val taxJurisdictions = mutableListOf<String>()
        for (country in accountTaxCountries) {
            val accountCountry = country.accountCountry
            val isGermany = accountCountry.code == Locale.GERMANY.country
            // The country name is shown in German, and a null code gives an empty name.
            val countryName = accountCountry.code?.let { Locale("", it).getDisplayCountry(Locale.GERMAN) } ?: ""
            val taxId = if (isGermany) country.countryTaxId.formatGroupedNumber() else country.countryTaxId
            // An empty tax ID drops the parentheses, so the entry is only the country name.
            val item = "${countryName}${
            when {
                taxId.isNotEmpty() -> " ($taxId)"
                else -> ""
            }
            }"
            // Putting German entries at index 0 keeps them ahead of the others, which stay in
            // input order. A later German entry would go before an earlier one.
            if (isGermany) taxJurisdictions.add(0, item)
            else taxJurisdictions += item
        }
        taxNumberState.value = taxJurisdictions.joinToString(",\n")
    }

    currentAccountItem.employment?.let {
        taxInformationState.value = when (it) {
            AccountEmployment.Employed -> getApp().getString(R.string.account_employment_employed)
            AccountEmployment.SelfEmployed -> {
                val branch = currentAccountItem.employmentBranchId
                val isCraftsman = currentAccountItem.isCraftsman
                val taxInformationList = mutableListOf(getApp().getString(R.string.account_employment_self_employed))
                // A branch id that matches no AccountSelfEmployment value adds nothing to the
                // list.
                branch?.toInt()?.let { branchId ->
                    AccountSelfEmployment.values().find { element -> element.id == branchId }?.let { selectedCategory ->
                        taxInformationList.add(getApp().getString(selectedCategory.labelResId))
                    }
                }

                if (isCraftsman == true) {
                    taxInformationList.add(getApp().getString(R.string.self_employed_craftsmen_text))
                }
                // The default separator is ", ", for example "self-employed label, branch label,
                // craftsman label".
                taxInformationList.joinToString()
            }

            else -> {
                getApp().getString(R.string.account_employment_unemployed)
            }
        }
    }
}
