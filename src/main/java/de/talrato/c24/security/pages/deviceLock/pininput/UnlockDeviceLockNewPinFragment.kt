/*
 * Shows the shared PIN input screen for setting a new device-lock PIN, its logic coming from a
 * view model that Koin resolves lazily for this fragment.
 */
package de.talrato.c24.security.pages.deviceLock.pininput

import de.talrato.c24.security.pages.deviceLock.pininput.viewmodel.UnlockDeviceLockNewPinViewModel
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockNewPinFragment : PinInputFragment<UnlockDeviceLockNewPinViewModel>() {
    override val viewModel: UnlockDeviceLockNewPinViewModel by viewModel()
}
