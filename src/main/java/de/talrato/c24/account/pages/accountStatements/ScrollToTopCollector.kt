/*
 * Every eventFlow emission jumps the statement list back to its first position, without smooth
 * scrolling.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.databinding.AccountStatementBinding

class ScrollToTopCollector(
    private val binding: AccountStatementBinding
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unused: Unit) {
        binding.accountStatementRecyclerView.scrollToPosition(0)
    }
}
