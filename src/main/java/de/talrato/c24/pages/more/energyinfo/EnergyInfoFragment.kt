/*
 * Energy info screen built on the shared info-fragment base.
 */
package de.talrato.c24.pages.more.energyinfo

import de.talrato.c24.pages.more.base.info.BaseInfoFragment

class EnergyInfoFragment : BaseInfoFragment<EnergyInfoViewModel>() {

    /**
     * An unsynchronized lazy builds the ViewModel on first access, and passing this fragment as
     * the owner scopes the ViewModel to it.
     */
    override val viewModel: EnergyInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EnergyViewModelLazy(this, null, EnergyFragmentProvider(this), null, null)
    )
}
