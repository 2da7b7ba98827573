package de.talrato.c24.sso.pages.auth.intro

import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
    private val fragment: SsoIntroFragment
) : FlowCollector<List<Any>> {
    /**
     * Each emission replaces the whole page list. It runs in the collecting coroutine's context,
     * which is lifecycleScope on the main thread.
     */
    override suspend fun emit(value: List<Any>) {
        fragment.adapter.submitList(value)
    }
}
