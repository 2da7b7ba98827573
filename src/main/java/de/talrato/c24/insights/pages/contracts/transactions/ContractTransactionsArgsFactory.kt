/*
 * Parses the contract-transactions fragment arguments from a Bundle and requires a non-null
 * "contractId" string. It throws IllegalArgumentException when the key is missing or when it holds
 * null.
 */
package de.talrato.c24.insights.pages.contracts.transactions

import android.os.Bundle

internal object ContractTransactionsArgsFactory {

    internal fun parseArgs(bundle: Bundle): ContractTransactionsFragmentArgs {
        // The class loader is set before the bundle is read, so values are unparcelled with the
        // loader of the args class.
        bundle.setClassLoader(ContractTransactionsFragmentArgs::class.java.classLoader)
        val __contractId : String?
        if (bundle.containsKey("contractId")) {
            __contractId = bundle.getString("contractId")
            if (__contractId == null) {
                throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
        }
        return ContractTransactionsFragmentArgs(__contractId)
    }
}
