/*
 * Registers UnlockDeviceLockPendingViewModel as a Koin scope factory, so each lookup gets a fresh
 * instance built by DeviceLockLegitimationPendingViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.viewmodel.UnlockDeviceLockPendingViewModel
import org.koin.dsl.ScopeDSL

public object DeviceLockLegitimationPendingScope : (ScopeDSL) -> Unit {
    override fun invoke(dsl: ScopeDSL) {
        dsl.factory<UnlockDeviceLockPendingViewModel>(definition = DeviceLockLegitimationPendingViewModelDefinition)
    }
}
