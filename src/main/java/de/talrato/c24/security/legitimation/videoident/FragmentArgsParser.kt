/*
 * Builds the loading fragment's navigation arguments from a Bundle by reading two optional flags
 * and then five required values in a fixed order. A missing flag falls back to false. A required
 * value throws IllegalArgumentException when its key is missing or maps to null, so the first
 * failing key in reading order decides the message. The parsed values are passed by position to
 * the args constructor, whose parameter order differs from the reading order.
 */
package de.talrato.c24.security.legitimation.videoident

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable

/**
 * Deserializes the fragment arguments from a bundle
 *
 * @suppress
 */
internal object FragmentArgsParser {

    /**
     * DEPRECATION covers the untyped Bundle.get used for provider, which newer Android versions
     * deprecate; UNCHECKED_CAST covers the cast of its result.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun parseArgs(bundle: Bundle): UnlockSecurityVideoIdentLoadingFragmentArgs {
        val hasBackButton: Boolean
        // Only this flag's presence check goes through the helper, which also receives the bundle
        // name, the args class and the key; every other key is checked with Bundle.containsKey.
        if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", UnlockSecurityVideoIdentLoadingFragmentArgs::class.java, "hasBackButton")) {
            hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            hasBackButton = false
        }
        val hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            hasContactButton = false
        }
        val securityLockUnlockUuid: String?
        if (bundle.containsKey("securityLockUnlockUuid")) {
            securityLockUnlockUuid = bundle.getString("securityLockUnlockUuid")
            // A key that is present but holds null is rejected with its own message. Example:
            // securityLockUnlockUuid = null gives the non-null message, while a bundle without the
            // key gives the missing message.
            if (securityLockUnlockUuid == null) {
                throw IllegalArgumentException("Argument \"securityLockUnlockUuid\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"securityLockUnlockUuid\" is missing and does not have an android:defaultValue")
        }
        // This is checked after securityLockUnlockUuid, so a bundle that lacks both reports only
        // securityLockUnlockUuid.
        val companyId: String?
        if (bundle.containsKey("companyId")) {
            companyId = bundle.getString("companyId")
            if (companyId == null) {
                throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
        }
        val transactionId: String?
        if (bundle.containsKey("transactionId")) {
            transactionId = bundle.getString("transactionId")
            if (transactionId == null) {
                throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
        }
        val externalId: String?
        if (bundle.containsKey("externalId")) {
            externalId = bundle.getString("externalId")
            if (externalId == null) {
                throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
        }
        val provider: IdentStartProvidersEnum?
        if (bundle.containsKey("provider")) {
            // The value is read with the untyped Bundle.get only when the type is Parcelable or
            // Serializable; otherwise parsing stops with UnsupportedOperationException even though
            // the key is present.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) || Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                // If the stored value has another type, this cast throws ClassCastException before
                // the null check runs.
                provider = bundle.get("provider") as IdentStartProvidersEnum?
                if (provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
        }
        // The strings and provider come first and the two flags last, although the flags were read
        // first.
        return UnlockSecurityVideoIdentLoadingFragmentArgs(
            securityLockUnlockUuid, companyId,
            transactionId, externalId, provider, hasBackButton,
            hasContactButton
        )
    }
}
