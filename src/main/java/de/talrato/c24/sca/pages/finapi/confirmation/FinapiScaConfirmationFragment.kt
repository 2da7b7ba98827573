/*
 * Shows the SCA confirmation screen by plugging a FinapiConfirmationViewModel, obtained lazily
 * from Koin, into the shared ScaConfirmationFragment.
 */
package de.talrato.c24.sca.pages.finapi.confirmation

import de.talrato.c24.sca.pages.base.confirmation.ScaConfirmationFragment
import de.talrato.c24.sca.pages.finapi.confirmation.viewmodel.FinapiConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinapiScaConfirmationFragment : ScaConfirmationFragment<FinapiConfirmationViewModel>() {

    override val viewModel: FinapiConfirmationViewModel by viewModel()
}
