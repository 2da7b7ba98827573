/*
 * Koin definition that builds UnlockDeviceLockFraudViewModel. Each of its five positional get()
 * calls resolves the type of the constructor parameter in that position from the container.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.viewmodel.UnlockDeviceLockFraudViewModel
import org.koin.core.definition.Definition

internal val FraudViewModelFactory: Definition<UnlockDeviceLockFraudViewModel> = {
    UnlockDeviceLockFraudViewModel(get(), get(), get(), get(), get())
}
