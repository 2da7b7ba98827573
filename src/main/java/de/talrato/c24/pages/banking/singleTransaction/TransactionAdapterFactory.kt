package de.talrato.c24.pages.banking.singleTransaction

import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionAdapter

class TransactionAdapterFactory(
    val fragment: SingleTransactionFragment,
) : () -> SingleTransactionAdapter {
    /**
     * Reads the fragment's adapter listener at call time and builds a new adapter on every call.
     */
    override fun invoke(): SingleTransactionAdapter = SingleTransactionAdapter(fragment.listener)
}
