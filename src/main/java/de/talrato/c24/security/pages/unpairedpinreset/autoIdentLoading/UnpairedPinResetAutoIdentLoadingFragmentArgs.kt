/*
 * Holds the four string arguments of the unpaired PIN reset AutoIdent loading screen and rebuilds
 * them from a Bundle. fromBundle checks transactionId, companyId, externalId and pinResetUuid in
 * that order. Each must be present and non-null, or an IllegalArgumentException is thrown, so only
 * the first failing argument is reported.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnpairedPinResetAutoIdentLoadingFragmentArgs(
    public val transactionId: String,
    public val companyId: String,
    public val externalId: String,
    public val pinResetUuid: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UnpairedPinResetAutoIdentLoadingFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = UnpairedPinResetAutoIdentLoadingFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null throw with different messages. For example, a
            // bundle holding transactionId "T1" but no companyId passes this check and then fails
            // at the companyId check as missing.
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val __companyId: String?
            if (bundle.containsKey("companyId")) {
                __companyId = bundle.getString("companyId")
                if (__companyId == null) {
                    throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
            }
            val __externalId: String?
            if (bundle.containsKey("externalId")) {
                __externalId = bundle.getString("externalId")
                if (__externalId == null) {
                    throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
            }
            val __pinResetUuid: String?
            if (bundle.containsKey("pinResetUuid")) {
                __pinResetUuid = bundle.getString("pinResetUuid")
                if (__pinResetUuid == null) {
                    throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
            }
            // All four values are non-null here, since every null or missing case threw above.
            return UnpairedPinResetAutoIdentLoadingFragmentArgs(__transactionId, __companyId, __externalId, __pinResetUuid)
        }
    }
}
