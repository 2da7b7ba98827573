/*
 * Koin definition that groups the cash, shared account, local settings, start page personalization
 * and recurring transactions repositories with the joint account invitations use case into one
 * PairingJobs object.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.phonenumberverification.viewmodel.PairingJobs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PhoneNumberVerificationViewModelDefinition2: Scope.(ParametersHolder) -> PairingJobs = {
    PairingJobs(
        cashRepository = get(),
        sharedAccountRepository = get(),
        localSettingsRepository = get(),
        requestOpenJointAccountInvitationsUseCase = get(),
        startPagePersonalizationRepository = get(),
        recurringTransactionsRepository = get()
    )
}
