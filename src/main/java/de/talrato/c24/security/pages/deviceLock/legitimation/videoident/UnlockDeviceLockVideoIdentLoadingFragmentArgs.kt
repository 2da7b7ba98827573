/*
 * Turns a navigation Bundle back into the typed arguments of the video-ident loading screen for
 * device unlock. fromBundle first reads the six required values. It throws
 * IllegalArgumentException as soon as one of them is absent or null. It then reads the two
 * optional button flags and passes everything to the constructor in declaration order.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

data class UnlockDeviceLockVideoIdentLoadingFragmentArgs(
    val deviceUnlockUuid: String,
    val phoneNumber: String,
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    val provider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceLockVideoIdentLoadingFragmentArgs {
            // The class loader is set before any read, so the serialized provider enum can be
            // resolved when the Bundle's contents are unmarshalled.
            bundle.setClassLoader(UnlockDeviceLockVideoIdentLoadingFragmentArgs::class.java.classLoader)
            val deviceUnlockUuid = bundle.getString("deviceUnlockUuid")
                ?: throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing or null")
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing or null")
            val companyId = bundle.getString("companyId")
                ?: throw IllegalArgumentException("Required argument \"companyId\" is missing or null")
            val transactionId = bundle.getString("transactionId")
                ?: throw IllegalArgumentException("Required argument \"transactionId\" is missing or null")
            val externalId = bundle.getString("externalId")
                ?: throw IllegalArgumentException("Required argument \"externalId\" is missing or null")
            // The cast to the nullable enum type sends a missing key to the throw. A stored value
            // of another type fails the cast with ClassCastException instead.
            val provider = bundle.getSerializable("provider") as IdentStartProvidersEnum?
                ?: throw IllegalArgumentException("Required argument \"provider\" is missing or null")
            // A missing flag falls back to false, matching the constructor defaults. So
            // hasContactButton ends up false here, even though the fraud action defaults it to
            // true.
            val hasBackButton = bundle.getBoolean("hasBackButton", false)
            val hasContactButton = bundle.getBoolean("hasContactButton", false)
            return UnlockDeviceLockVideoIdentLoadingFragmentArgs(
                deviceUnlockUuid,
                phoneNumber,
                companyId,
                transactionId,
                externalId,
                provider,
                hasBackButton,
                hasContactButton,
            )
        }
    }
}
