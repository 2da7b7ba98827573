/*
 * Hosts the shared SCA confirmation screen with a WebAppScaConfirmationViewModel, which Koin's
 * viewModel delegate creates and keeps for this fragment.
 */
package de.talrato.c24.sca.pages.webapp.confirmation

import de.talrato.c24.sca.pages.base.confirmation.ScaConfirmationFragment
import de.talrato.c24.sca.pages.webapp.confirmation.viewmodel.WebAppScaConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebAppScaConfirmationFragment : ScaConfirmationFragment<WebAppScaConfirmationViewModel>() {

    override val viewModel by viewModel<WebAppScaConfirmationViewModel>()
}
