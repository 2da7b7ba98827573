/*
 * Shows the depot info pages through the shared info screen base, with its view model supplied by
 * Koin.
 */
package de.talrato.c24.pages.more.depotinfo

import de.talrato.c24.pages.more.base.info.BaseInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepotInfoFragment : BaseInfoFragment<DepotInfoViewModel>() {

    override val viewModel: DepotInfoViewModel by viewModel()
}
