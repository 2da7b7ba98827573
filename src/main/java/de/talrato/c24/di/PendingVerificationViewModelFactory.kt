/*
 * Creates the pending security lock unlock view model and resolves each of its five constructor
 * arguments from Koin by type on every invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.security.securitylock.legitimation.verification.pending.viewmodel.SecurityLockUnlockPendingViewModel
import org.koin.core.definition.Definition

val pendingVerificationViewModelFactory: Definition<SecurityLockUnlockPendingViewModel> = {
    SecurityLockUnlockPendingViewModel(
        app = get(),
        notificationRepository = get(),
        intentUtil = get(),
        textProvider = get(),
        buildProvider = get(),
    )
}
