/*
 * Holds the five navigation arguments for the PIN verification screen and rebuilds them from a
 * Bundle. fromBundle reads the keys in constructor order and throws IllegalArgumentException at
 * the first key that is missing. It also throws when any field other than confirmationMethod holds
 * a null value.
 */
package de.talrato.c24.platform.notnativefeature.pinverification

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotNativeFeaturePinVerificationArgs(
    val confirmationMethod: String?,
    val confirmationUrl: String,
    val confirmationSystem: String,
    val callbackDeeplink: String,
    val confirmationText: String,
) : NavArgs {

    /**
     * Prints all five fields in constructor order.
     */
    override fun toString(): String =
        "NotNativeFeaturePinVerificationFragmentArgs(confirmationMethod=$confirmationMethod, confirmationUrl=$confirmationUrl, confirmationSystem=$confirmationSystem, callbackDeeplink=$callbackDeeplink, confirmationText=$confirmationText)"

    companion object {
        /**
         * Makes fromBundle callable as a static method from Java.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotNativeFeaturePinVerificationArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(NotNativeFeaturePinVerificationArgs::class.java.classLoader)
            // containsKey tells a missing key apart from a key stored with null. For
            // confirmationMethod only a missing key throws, so a null value is accepted.
            if (bundle.containsKey("confirmationMethod").not()) throw IllegalArgumentException("Required argument \"confirmationMethod\" is missing and does not have an android:defaultValue")
            val confirmationMethod = bundle.getString("confirmationMethod")

            if (bundle.containsKey("confirmationUrl").not()) throw IllegalArgumentException("Required argument \"confirmationUrl\" is missing and does not have an android:defaultValue")
            // A non-null argument fails in two ways, each with its own message. For example, a
            // Bundle that maps confirmationUrl to null passes the containsKey check above and then
            // throws here.
            val confirmationUrl = bundle.getString("confirmationUrl") ?: throw java.lang.IllegalArgumentException("Argument \"confirmationUrl\" is marked as non-null but was passed a null value.")

            if (bundle.containsKey("confirmationSystem").not()) throw IllegalArgumentException("Required argument \"confirmationSystem\" is missing and does not have an android:defaultValue")
            val confirmationSystem = bundle.getString("confirmationSystem") ?: throw java.lang.IllegalArgumentException("Argument \"confirmationSystem\" is marked as non-null but was passed a null value.")

            if (bundle.containsKey("callbackDeeplink").not()) throw IllegalArgumentException("Required argument \"callbackDeeplink\" is missing and does not have an android:defaultValue")
            val callbackDeeplink = bundle.getString("callbackDeeplink") ?: throw java.lang.IllegalArgumentException("Argument \"callbackDeeplink\" is marked as non-null but was passed a null value.")

            if (bundle.containsKey("confirmationText").not()) throw IllegalArgumentException("Required argument \"confirmationText\" is missing and does not have an android:defaultValue")
            val confirmationText = bundle.getString("confirmationText") ?: throw java.lang.IllegalArgumentException("Argument \"confirmationText\" is marked as non-null but was passed a null value.")
            // Reached only when all five keys are present and the four non-null arguments hold
            // non-null strings.
            return NotNativeFeaturePinVerificationArgs(confirmationMethod, confirmationUrl, confirmationSystem, callbackDeeplink, confirmationText)
        }
    }
}
