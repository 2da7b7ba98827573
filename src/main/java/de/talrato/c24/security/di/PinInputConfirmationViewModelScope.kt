package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.pininputconfirmation.viewmodel.UnlockDeviceLockNewPinConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [UnlockDeviceLockNewPinConfirmationViewModel] to the DI container.
 */
val PinInputConfirmationViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = PinInputConfirmationViewModelFactory())
}
