/*
 * Shows the DSL info pages through the shared info screen base, with its view model supplied by
 * Koin.
 */
package de.talrato.c24.pages.more.dslinfo

import de.talrato.c24.pages.more.base.info.BaseInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DslInfoFragment : BaseInfoFragment<DslInfoViewModel>() {

    override val viewModel: DslInfoViewModel by viewModel()
}
