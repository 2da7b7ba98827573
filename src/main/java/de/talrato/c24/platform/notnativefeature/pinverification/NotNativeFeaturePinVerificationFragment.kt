/*
 * Specializes the generic PinVerificationFragment2 with a PinVerificationViewModel that Koin
 * supplies.
 */
package de.talrato.c24.platform.notnativefeature.pinverification

import de.talrato.c24.platform.notnativefeature.pinverification.viewmodel.PinVerificationViewModel
import de.talrato.c24.security.pages.generic.pinVerification.PinVerificationFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotNativeFeaturePinVerificationFragment : PinVerificationFragment2<PinVerificationViewModel>() {
    /**
     * Koin's viewModel delegate resolves the instance lazily, on first access.
     */
    override val viewModel: PinVerificationViewModel by viewModel()
}
