/*
 * Builds DirectPaymentFragmentArgs from a navigation bundle. accountNumber is required and the
 * other two arguments are optional.
 */
package de.talrato.c24.payment.pages.directpayment.account

import android.os.Bundle

/**
 * Reads the direct payment arguments from a bundle.
 */
object DirectPaymentArgumentsParser {

    fun parse(bundle: Bundle): DirectPaymentFragmentArgs {
        bundle.classLoader = DirectPaymentFragmentArgs::class.java.classLoader
        // A missing or null accountNumber throws. hasBackButton falls back to false and
        // transferAmount to null.
        val accountNumber = bundle.getString("accountNumber")
            ?: throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
        return DirectPaymentFragmentArgs(
            accountNumber = accountNumber,
            hasBackButton = bundle.getBoolean("hasBackButton", false),
            transferAmount = bundle.getString("transferAmount"),
        )
    }
}
