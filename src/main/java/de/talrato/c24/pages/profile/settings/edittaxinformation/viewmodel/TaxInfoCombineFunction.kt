/*
 * Bundles user tax information, mandatory TIN countries and account countries into one Triple, in
 * the same order that EditTaxStateUpdater destructures them.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.database.user.UserTaxInformationEntity

internal object TaxInfoCombineFunction {
    operator fun invoke(
        user: UserTaxInformationEntity?,
        mandatory: MandatoryTinCountriesEntity?,
        accountCountries: List<Pair<AccountCountry, String?>>
    ) = Triple(user, mandatory, accountCountries)
}
