/*
 * Shows the unlock confirmation through the generic confirmation-success page, supplying only its
 * view model, which Koin creates lazily with this fragment as owner.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation

import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.viewmodel.UnlockDeviceLockSuccessViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceConfirmationFragment : ConfirmationSuccessPage() {

    override val viewModel: UnlockDeviceLockSuccessViewModel by viewModel()
}
