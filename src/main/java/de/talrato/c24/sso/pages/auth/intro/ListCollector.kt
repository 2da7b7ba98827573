/*
 * Flow collector that hands every emitted list of DiffItem to the fragment's adapter through
 * submitList.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.base.adapter.DiffItem
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
    private val fragment: SsoIntroFragment
) : FlowCollector<List<DiffItem>> {
    override suspend fun emit(value: List<DiffItem>) {
        fragment.adapter.submitList(value)
    }
}
