/*
 * Builds the sign-up data from a lead's user data and stores it under "register_data", on top of
 * any item already stored there. The field-by-field merge in UpdateLocalAccountItemOperation keeps
 * stored values where the new one is null. Here, by contrast, the copy sets each listed field
 * straight from the lead, so a null there replaces a stored value.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.data.TaxCountry
import de.talrato.c24.base.data.user.models.UserGenericLead
import java.util.Locale

class UserDataRegistration (
    private val lead: UserGenericLead,
    private val repository: SignUpRepoImpl
) {
     suspend operator fun invoke(){
        val nationalityCode = lead.userData?.nationality
        val nationality = nationalityCode?.let {
            // The Locale with an empty language only normalises the country code and supplies its
            // country name in German.
            val locale = Locale("", it)
            AccountCountry(
                code = locale.country,
                name = locale.getDisplayCountry(Locale.GERMAN)
            )
        }

        val taxInfo = lead.userData?.taxInformation
        val countryList = mutableListOf<TaxCountry>()

        // Codes that AccountCountry.fromCountryCode cannot resolve are dropped. Example: {"AT":
        // "123", "XX": "9"}, with XX unresolved, gives [AT 123], and the step below appends DE
        // with an empty value.
        taxInfo?.forEach {
            val country = AccountCountry.fromCountryCode(it.key)
            if (country != null) countryList.add(TaxCountry(country, it.value))
        }

        //If there is no German tax country in the list we add it
        if(countryList.firstOrNull { it.accountCountry.code == "DE" } == null){
            countryList.add(TaxCountry(AccountCountry("DE", "Deutschland"), ""))
        }

        val accountTaxInformation = AccountTaxInformation(countryList)

        // A missing residence country defaults to Germany's code. If the lookup of the given code
        // fails, the address falls back to the Germany lookup as well.
        val residenceCountryCode =
            lead.userData?.address?.country ?: Locale.GERMANY.country

        val promoJson = repository.fetchCurrentPromo() ?: AccountItem()

        val accountItem = promoJson.copy(
            nationality = nationality,
            firstName = lead.userData?.firstName,
            lastName = lead.userData?.lastName,
            gender = lead.userData?.gender,
            dateOfBirth = lead.userData?.dateOfBirth,
            placeOfBirth = lead.userData?.placeOfBirth,
            email = lead.userData?.email,
            address = AccountAddress(lead.userData?.address?.additionalInformation ?: "",
                lead.userData?.address?.street ?: "",
                lead.userData?.address?.streetNumber ?: "",
                lead.userData?.address?.zipCode ?: "",
                lead.userData?.address?.city ?: "",
                country = AccountCountry.fromCountryCode(residenceCountryCode) ?: AccountCountry.fromCountryCode(Locale.GERMANY.country)),
            taxInformation = accountTaxInformation,
            employment = lead.userData?.employment,
            employmentBranchId = lead.userData?.employmentBranchId,
            isCraftsman = lead.userData?.employmentCraftsman
        )
        repository.prefsUtil.putWithExpiry("register_data", accountItem)
    }
}
