/*
 * Turns an arguments bundle into AmountRaisedBottomSheetFragmentArgs. It checks newAmount,
 * oldAmount and contractId in that order and throws IllegalArgumentException at the first one that
 * is absent or null. Nothing is returned unless all three are present.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.os.Bundle

internal object AmountRaisedBottomSheetArgsFactory {
    fun fromBundle(bundle: Bundle): AmountRaisedBottomSheetFragmentArgs {
        // Set before any value is read, so anything unparcelled from this bundle is loaded with
        // the args class's loader.
        bundle.classLoader = AmountRaisedBottomSheetFragmentArgs::class.java.classLoader
        // containsKey is checked first because getString returns null both for a missing key and
        // for a key mapped to null; the two cases get different error messages.
        val __newAmount : String?
        if (bundle.containsKey("newAmount")) {
            __newAmount = bundle.getString("newAmount")
            if (__newAmount == null) {
                throw IllegalArgumentException("Argument \"newAmount\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"newAmount\" is missing and does not have an android:defaultValue")
        }
        val __oldAmount : String?
        if (bundle.containsKey("oldAmount")) {
            __oldAmount = bundle.getString("oldAmount")
            if (__oldAmount == null) {
                throw IllegalArgumentException("Argument \"oldAmount\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"oldAmount\" is missing and does not have an android:defaultValue")
        }
        val __contractId : String?
        if (bundle.containsKey("contractId")) {
            __contractId = bundle.getString("contractId")
            if (__contractId == null) {
                throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
        }
        // Example: a bundle with newAmount "50", oldAmount "40" and contractId "c1" yields
        // Args("50", "40", "c1"). If oldAmount is missing, the factory throws the "Required
        // argument" error after newAmount has passed its check.
        return AmountRaisedBottomSheetFragmentArgs(__newAmount, __oldAmount, __contractId)
    }
}
