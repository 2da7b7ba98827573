/*
 * Changes whether card payments are allowed in one security region. It marks the region as busy,
 * sends the change to the repository, then applies the result through the view model. A failed
 * request rolls the matching switch back.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class CountrySettingsUpdateJob(
    private val viewModel: CardCountrySettingsViewModel,
    private val securityRegion: SecurityRegion,
    private val allowPayment: Boolean,
    private val isConfirmed: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The region is flagged as busy before the network call so the finally block can
            // always clear it.
            viewModel.updateSelectedCountries(true, securityRegion)
            viewModel.updateSecuritySettingsUseCase.repository.setCountry(viewModel.logicalCardId, securityRegion.value, allowPayment)
            // Runs only if setCountry returned without throwing.
            viewModel.applyCountryToggle(isConfirmed, securityRegion, allowPayment)
        } catch (e: BaseResponseException) {
            AccountScreenUtils.logInfo(viewModel, "[CardCountrySettingsViewModel] " + e.responseBody)
            // revert the switch to its previous position
            viewModel.state.update {
                // Rollback example: allowPayment = true for Europe fails, so isEuropeTurnedOn
                // becomes false; regions other than Europe and Worldwide leave the state as it is.
                when (securityRegion) {
                    SecurityRegion.Europe -> {
                        it.copy(isEuropeTurnedOn = !allowPayment)
                    }
                    SecurityRegion.Worldwide -> {
                        it.copy(isWorldTurnedOn = !allowPayment)
                    }
                    else -> {
                        it
                    }
                }
            }
        } finally {
            // Runs on success, on a handled error and on any other exception, so the busy flag
            // never stays set.
            viewModel.updateSelectedCountries(false, securityRegion)
        }
    }
}
