/*
 * Carries the four string arguments of the AutoIdent loading screen and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn and fails fast, so a bundle that lacks a
 * key or holds null for it never yields an instance. As a data class it also gets value equality
 * and copy.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * This class is used to pass arguments to the UnpairedPhoneNumberChangeAutoIdentLoadingFragment
 */
public data class UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs(
    public val unpairedPhoneNumberChangeUuid: String,
    public val companyId: String,
    public val transactionId: String,
    public val externalId: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel its contents
            // with this app's classes.
            bundle.setClassLoader(UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs::class.java.classLoader)
            // Each argument follows the same rule: a missing key and a key mapped to null are both
            // rejected, with different messages, so callers can tell the two cases apart.
            val unpairedPhoneNumberChangeUuid : String?
            if (bundle.containsKey("unpairedPhoneNumberChangeUuid")) {
                unpairedPhoneNumberChangeUuid = bundle.getString("unpairedPhoneNumberChangeUuid")
                if (unpairedPhoneNumberChangeUuid == null) {
                    throw IllegalArgumentException("Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue")
            }
            val companyId : String?
            if (bundle.containsKey("companyId")) {
                companyId = bundle.getString("companyId")
                if (companyId == null) {
                    throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
            }
            val transactionId : String?
            if (bundle.containsKey("transactionId")) {
                transactionId = bundle.getString("transactionId")
                if (transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val externalId : String?
            if (bundle.containsKey("externalId")) {
                externalId = bundle.getString("externalId")
                if (externalId == null) {
                    throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
            }
            // Checks run in declaration order. If both companyId and externalId are missing, the
            // exception names only companyId.
            return UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs(unpairedPhoneNumberChangeUuid, companyId, transactionId, externalId)
        }
    }
}
