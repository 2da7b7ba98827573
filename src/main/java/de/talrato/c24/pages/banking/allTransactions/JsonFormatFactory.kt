/*
 * Builds Koin parameters holding the fragment's context, creating them anew on each invoke.
 */
package de.talrato.c24.pages.banking.allTransactions

import org.koin.core.parameter.parametersOf

class JsonFormatFactory(
    private val fragment: BankingAllTransactionsFragment,
) : () -> Any? {
    override fun invoke(): Any? = parametersOf(fragment.requireContext())
}
