/*
 * Holds the navigation argument of the return success screen; fromBundle delegates to
 * ReturnSuccessTransactionFragmentArgsFactory, which throws instead of returning partial
 * arguments.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import android.os.Bundle

import androidx.navigation.NavArgs

import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessTransactionData

data class ReturnSuccessTransactionFragmentArgs(
    val transactionData: ReturnSuccessTransactionData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnSuccessTransactionFragmentArgs =
            ReturnSuccessTransactionFragmentArgsFactory.fromBundle(bundle)
    }
}
