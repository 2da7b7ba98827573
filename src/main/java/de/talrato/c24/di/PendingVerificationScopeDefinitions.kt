/*
 * Registers SecurityLockUnlockPendingViewModel as a factory in the given scope DSL, built by
 * pendingVerificationViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.security.securitylock.legitimation.verification.pending.viewmodel.SecurityLockUnlockPendingViewModel
import org.koin.dsl.ScopeDSL

object PendingVerificationScopeDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<SecurityLockUnlockPendingViewModel>(definition = pendingVerificationViewModelFactory)
    }
}
