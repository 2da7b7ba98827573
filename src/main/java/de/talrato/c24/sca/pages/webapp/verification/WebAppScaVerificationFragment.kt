/*
 * Reuses the shared SCA verification screen and supplies the web app view model through Koin's
 * viewModel delegate, scoped to this fragment.
 */
package de.talrato.c24.sca.pages.webapp.verification

import de.talrato.c24.sca.pages.base.verification.SCAVerificationFragment
import de.talrato.c24.sca.pages.webapp.verification.viewmodel.WebAppScaVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class WebAppScaVerificationFragment :
    SCAVerificationFragment<WebAppScaVerificationViewModel>() {
    override val viewModel: WebAppScaVerificationViewModel by viewModel()
}
