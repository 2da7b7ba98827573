/*
 * Runs fetchSavingsRules and refreshSavingsRules on the repository at the same time and returns
 * once both finish. If either one throws, coroutineScope cancels the other and rethrows the error.
 */
package de.talrato.c24.account.pages.savingsRules.overview.useCases

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SavingsRuleRefreshUseCase(
    private val savingsRuleRepository: SavingsRuleRepository
) {

    suspend fun refresh() {
        coroutineScope {
            awaitAll(
                async { savingsRuleRepository.fetchSavingsRules() },
                async { savingsRuleRepository.refreshSavingsRules() }
            )
        }
    }
}
