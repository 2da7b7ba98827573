/*
 * Chooses the screen to show after the pairing check. A required phone-number change takes
 * priority. Otherwise, if login setup is incomplete and DigitalFirst is off, a single card still
 * in initial creation leads to the digital info page. Every other case resumes any pending
 * multi-step process and then opens the overview.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal class NavigateAfterPairingCheck(private val viewModel: PairedLoginViewModel) {
    suspend operator fun invoke() {
        val hasChangedPhoneNumber: Boolean = viewModel.loginRepository.needsPhoneNumberChange()

        if (hasChangedPhoneNumber) {
            viewModel.appNavigator.navigateToPhoneNumberChange(
                true,
                viewModel.userData?.userData?.phoneNumber,
                false,
            )
            // Returning here keeps the overview routing below from also running after the
            // phone-number redirect.
            return
        }

        val completedLoginSetup = viewModel.loginRepository.hasCompletedLoginSetup()

        // The card check only runs when DigitalFirst is neither visible nor blocked
        if (!completedLoginSetup &&
            viewModel.get<AppConfigRepository>().let { appConfigRepository ->
                !appConfigRepository.isFeatureVisible(FeatureEnum.DigitalFirst) &&
                    !appConfigRepository.isFeatureBlocked(FeatureEnum.DigitalFirst)
            }
        ) {
            val cards = viewModel.cardRepository.loadCardDetails()

            // A null list, an empty list or two cards all fall through to the overview. Exactly
            // one card in InitialCreation goes to digital info.
            if (cards != null && cards.size == 1 && cards.first().cardStatus == LogicalCardStatus.InitialCreation) {
                viewModel.appNavigator.navigateToDigitalInfo()
            } else {
                viewModel.resumeMultiStepProcessWhenNeeded()
                viewModel.appNavigator.navigateToOverview()
            }
        } else {
            viewModel.resumeMultiStepProcessWhenNeeded()
            viewModel.appNavigator.navigateToOverview()
        }
    }
}
