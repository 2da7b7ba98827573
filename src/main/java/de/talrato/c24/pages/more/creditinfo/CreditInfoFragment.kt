/*
 * Credit info page. Koin resolves its view model on first access and keeps it in this fragment's
 * own store.
 */
package de.talrato.c24.pages.more.creditinfo

import de.talrato.c24.pages.more.base.info.BaseInfoFragment

class CreditInfoFragment : BaseInfoFragment<CreditInfoViewModel>() {

    override val viewModel: CreditInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CreditInfoViewModelLazy(this, null, CreditInfoFragmentProvider(this), null, null)
    )

}
