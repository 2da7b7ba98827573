/*
 * Maps an optional account id to the repository's account flow, or to one empty list when null.
 */
package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AccountFlowLookup(private val viewModel: MoreTabViewModel) {
    fun lookup(accountId: String?): Flow<List<*>> {
        return accountId?.let { viewModel.overdraftRepository.observeAccount(it) }
            ?: flowOf(emptyList<Any?>())
    }
}
