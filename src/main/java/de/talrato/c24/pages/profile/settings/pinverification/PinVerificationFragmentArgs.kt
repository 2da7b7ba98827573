/*
 * Rebuilds the PIN verification navigation arguments from a Bundle. accountItem and
 * pinVerificationEntryPoint are required and non-null, so fromBundle throws on a missing key, a
 * null value or a type that is neither Parcelable nor Serializable. The two Boolean flags fall
 * back to the same defaults as the constructor.
 */
package de.talrato.c24.pages.profile.settings.pinverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import java.io.Serializable

data class PinVerificationFragmentArgs(

    val accountItem: AccountItem,

    val pinVerificationEntryPoint: PinVerificationEntryPoint,
    val hasContactButton: Boolean = false,

    val hasBackButton: Boolean = true,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PinVerificationFragmentArgs {
            // Sets the class loader before any read so that the bundle can unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.classLoader = PinVerificationFragmentArgs::class.java.classLoader
            val __accountItem: AccountItem
            if (bundle.containsKey("accountItem")) {
                // Checked at runtime on the class itself; when it fails, the read throws
                // UnsupportedOperationException even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) || Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    // Casting to the nullable type lets a stored null reach the elvis and raise
                    // IllegalArgumentException, while a value of another type raises
                    // ClassCastException.
                    __accountItem = bundle.get("accountItem") as AccountItem?
                        ?: throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
            }
            val __pinVerificationEntryPoint: de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
            if (bundle.containsKey("pinVerificationEntryPoint")) {
                if (Parcelable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(PinVerificationEntryPoint::class.java)) {
                    __pinVerificationEntryPoint = bundle.get("pinVerificationEntryPoint") as PinVerificationEntryPoint?
                        ?: throw IllegalArgumentException("Argument \"pinVerificationEntryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PinVerificationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinVerificationEntryPoint\" is missing and does not have an android:defaultValue")
            }
            val __hasContactButton: Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                // Default when the key is absent; a bundle with only the two required keys yields
                // hasContactButton false and hasBackButton true.
                __hasContactButton = false
            }
            val __hasBackButton: Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            // Arguments are positional, so their order has to match the constructor's parameter
            // order.
            return PinVerificationFragmentArgs(__accountItem, __pinVerificationEntryPoint, __hasContactButton, __hasBackButton)
        }
    }
}
