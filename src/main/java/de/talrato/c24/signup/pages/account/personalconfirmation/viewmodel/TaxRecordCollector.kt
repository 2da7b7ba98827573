/*
 * Stores a received mandatory TIN countries record in mandatoryTinConfig, replacing any earlier
 * value.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel

import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity

private suspend fun PersonalConfirmationViewModel.taxRecordCollector(taxRecord: MandatoryTinCountriesEntity) {
    mandatoryTinConfig = taxRecord
}
