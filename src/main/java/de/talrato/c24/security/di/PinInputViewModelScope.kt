package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.pininput.viewmodel.UnlockDeviceLockNewPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [UnlockDeviceLockNewPinViewModel] to the DI container.
 */
val PinInputViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<UnlockDeviceLockNewPinViewModel>(definition = DeviceLockPinInputViewModelDefinition)
}
