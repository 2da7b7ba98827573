/*
 * Binds the shared SCA verification fragment to FinapiVerificationViewModel by overriding its
 * viewModel property with a Koin-resolved instance.
 */
package de.talrato.c24.sca.pages.finapi.verification

import de.talrato.c24.sca.pages.base.verification.SCAVerificationFragment
import de.talrato.c24.sca.pages.finapi.verification.viewmodel.FinapiVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinapiScaVerificationFragment : SCAVerificationFragment<FinapiVerificationViewModel>() {
    override val viewModel: FinapiVerificationViewModel by viewModel()
}
