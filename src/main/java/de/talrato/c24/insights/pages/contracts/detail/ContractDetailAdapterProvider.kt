/*
 * Builds a new ContractDetailAdapter on each call. It passes in the fragment's imageLoader, the
 * fragment itself and four handlers bound to the same fragment. The handlers read
 * fragment.viewModel only when invoked, not here.
 */
package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailAdapter

internal class ContractDetailAdapterProvider(
    private val fragment: ContractDetailFragment
) : () -> ContractDetailAdapter {
    override fun invoke() = ContractDetailAdapter(
        fragment.imageLoader,
        ContractDetailInfoBoxClickHandler(fragment),
        fragment,
        ContractDetailActionLoadingHandler(fragment),
        ContractFieldChangeHandler(fragment),
        ContractDetailLoadHandler(fragment)
    )
}
