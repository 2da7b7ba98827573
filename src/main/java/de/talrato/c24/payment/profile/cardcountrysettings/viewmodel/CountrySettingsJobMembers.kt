package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase

// The members the settings jobs (LoadSettingsJob, CountrySettingsUpdateJob) call, under their names.

/** The use case that reads the card's security settings. */
internal val CardCountrySettingsViewModel.requestSecuritySettingsUseCase: CardSecuritySettingsUseCase
    get() = requestCardSecuritySettingsUseCase

/** The use case that switches a security setting of the card. */
internal val CardCountrySettingsViewModel.updateSecuritySettingsUseCase: CardSecuritySettingsStateUseCase
    get() = updateCardSecuritySettingsUseCase

/** Marks the region's switch as busy while its request runs; false clears both marks. */
internal fun CardCountrySettingsViewModel.updateSelectedCountries(loading: Boolean, securityRegion: SecurityRegion) =
    updateLoading(loading, securityRegion)

/** Puts the region's switch into [switchState] after a save; [showDialog] may show the risk dialog. */
internal fun CardCountrySettingsViewModel.applyCountryToggle(
    showDialog: Boolean,
    securityRegion: SecurityRegion,
    switchState: Boolean,
) = updateSelectedCountries(showDialog, securityRegion, switchState)

/** Allows or forbids payments in the region of [option] (the region's key) for the card. */
internal suspend fun CardSecuritySettingsRepository.setCountry(logicalCardId: Long, option: String, allowPayment: Boolean) {
    updateSecuritySettings(logicalCardId, option, allowPayment)
}

/** The card's security settings; null when the server sends none. */
internal suspend fun CardSecuritySettingsRepository.getSettings(logicalCardId: Long): CardSecuritySettingsResponse? =
    getSecuritySettings(logicalCardId) as CardSecuritySettingsResponse?
