/*
 * Turns the Bundle written by ActionNavigateToUnlockDeviceVideoIdentLoadingFragment.arguments back
 * into UnlockDeviceLockVideoIdentLoadingFragmentArgs. It checks the keys in a fixed order: the two
 * optional flags first, then the five required strings, then provider. The first key that fails
 * decides the exception, so a bundle lacking both phoneNumber and provider reports phoneNumber.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable

internal object LoadingFragmentArgsCompanion {
    @JvmStatic
    fun parseArgs(bundle: Bundle): UnlockDeviceLockVideoIdentLoadingFragmentArgs {
        // The class loader is set before any read so that the provider value, stored as Parcelable
        // or Serializable, is unmarshalled with the loader of the args class.
        bundle.classLoader = UnlockDeviceLockVideoIdentLoadingFragmentArgs::class.java.classLoader
        val __hasBackButton: Boolean
        // A missing flag falls back to false, the same default the directions class uses. A
        // present key is read as it is.
        if (bundle.containsKey("hasBackButton")) {
            __hasBackButton = bundle.getBoolean("hasBackButton")
        } else {
            __hasBackButton = false
        }
        val __hasContactButton: Boolean
        if (bundle.containsKey("hasContactButton")) {
            __hasContactButton = bundle.getBoolean("hasContactButton")
        } else {
            __hasContactButton = false
        }
        // Presence and nullness are checked separately. A bundle without the key throws the
        // "missing" message. A bundle that maps the key to null passes this check and then fails
        // at the getString on the next line with the "non-null" message. The same pair of checks
        // repeats for each required string.
        if (!bundle.containsKey("deviceUnlockUuid")) {
            throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing and does not have an android:defaultValue")
        }
        val __deviceUnlockUuid: String
        __deviceUnlockUuid = bundle.getString("deviceUnlockUuid") ?: throw IllegalArgumentException("Argument \"deviceUnlockUuid\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("phoneNumber")) {
            throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
        }
        val __phoneNumber: String
        __phoneNumber = bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("companyId")) {
            throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
        }
        val __companyId: String
        __companyId = bundle.getString("companyId") ?: throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("transactionId")) {
            throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
        }
        val __transactionId: String
        __transactionId = bundle.getString("transactionId") ?: throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("externalId")) {
            throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
        }
        val __externalId: String
        __externalId = bundle.getString("externalId") ?: throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("provider")) {
            throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
        }
        val __provider: IdentStartProvidersEnum
        // A Kotlin enum is Serializable, so for this type the value is read through bundle.get. A
        // stored value of another type would fail the cast with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
            __provider = bundle.get("provider") as IdentStartProvidersEnum?
                ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
        } else {
            throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return UnlockDeviceLockVideoIdentLoadingFragmentArgs(
            deviceUnlockUuid = __deviceUnlockUuid,
            phoneNumber = __phoneNumber,
            companyId = __companyId,
            transactionId = __transactionId,
            externalId = __externalId,
            provider = __provider,
            hasBackButton = __hasBackButton,
            hasContactButton = __hasContactButton,
        )
    }
}
