/*
 * Hosts the shared PIN entry screen for confirming a new device-unlock PIN, with Koin supplying
 * the confirmation view model that holds the screen's logic.
 */
package de.talrato.c24.security.pages.deviceLock.pininputconfirmation

import de.talrato.c24.security.pages.deviceLock.pininputconfirmation.viewmodel.UnlockDeviceLockNewPinConfirmationViewModel
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockNewPinConfirmationFragment : PinInputFragment<UnlockDeviceLockNewPinConfirmationViewModel>() {
    override val viewModel: UnlockDeviceLockNewPinConfirmationViewModel by viewModel()
}
