package de.talrato.c24.pages.banking.allTransactions

import kotlinx.serialization.json.o

class JsonFormatFactory(
    private val fragment: BankingAllTransactionsFragment,
) : () -> Any? {
    /**
     * requireContext throws if the fragment is not attached when invoked.
     */
    override fun invoke(): Any? = o.r(fragment.requireContext())
}
