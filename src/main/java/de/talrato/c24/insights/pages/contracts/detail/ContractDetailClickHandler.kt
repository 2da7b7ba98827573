/*
 * Any click, whatever the view, calls onContractCheckChanged(true); false is never passed.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.view.View

internal class ContractDetailClickHandler(
    private val fragment: ContractDetailFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel.onContractCheckChanged(true)
    }
}
