/*
 * Reads the required transactionData argument from a Bundle and builds
 * ReturnSuccessTransactionFragmentArgs from it. Every failure ends in an exception: a missing key
 * or a null value gives IllegalArgumentException, and a type that is neither Parcelable nor
 * Serializable gives UnsupportedOperationException.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import android.os.Bundle
import android.os.Parcelable

import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessTransactionData

import java.io.Serializable

internal object ReturnSuccessTransactionFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): ReturnSuccessTransactionFragmentArgs {
        // The class loader is set before reading so that the bundle can rebuild the app's own
        // parcelled types.
        bundle.classLoader = ReturnSuccessTransactionFragmentArgs::class.java.classLoader
        val __transactionData: ReturnSuccessTransactionData?
        if (bundle.containsKey("transactionData")) {
            // This check depends only on the class, not on the bundle, so it has the same outcome
            // on every call.
            if (Parcelable::class.java.isAssignableFrom(ReturnSuccessTransactionData::class.java) ||
                Serializable::class.java
                    .isAssignableFrom(ReturnSuccessTransactionData::class.java)
            ) {
                __transactionData = bundle.get(
                    "transactionData",
                ) as ReturnSuccessTransactionData?
            } else {
                throw UnsupportedOperationException(
                    ReturnSuccessTransactionData::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum.",
                )
            }
            // A key that is present but mapped to null is rejected just like a missing key, which
            // keeps the argument non-null.
            if (__transactionData == null) {
                throw IllegalArgumentException(
                    "Argument \"transactionData\" is marked as non-null but was" + " passed a null value.",
                )
            }
        } else {
            throw IllegalArgumentException(
                "Required argument \"transactionData\" is missing " +
                    "and does not have an android:defaultValue",
            )
        }
        return ReturnSuccessTransactionFragmentArgs(__transactionData)
    }
}
