/*
 * Insurance info screen built on the shared info-fragment base.
 */
package de.talrato.c24.pages.more.insurance

import de.talrato.c24.pages.more.base.info.BaseInfoFragment

class InsurenceInfoFragment : BaseInfoFragment<InsuranceInfoViewModel>() {

    /**
     * An unsynchronized lazy builds the ViewModel on first access, and this fragment acts as its
     * own store owner.
     */
    override val viewModel: InsuranceInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        InsuranceViewModelLazy(this, null, InsuranceFragmentProvider(this), null, null)
    )
}
