/*
 * Parses the new-password screen's arguments out of a Bundle and compares them by value.
 * fromBundle applies the constructor defaults for the three optional keys. It throws when
 * identProvider or entryPoint is missing or null.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Field order and defaults match ActionNavigateToPasswordResetInput, which writes the keys this
 * class reads.
 */
class PasswordResetNewPasswordFragmentArgs(
    val identProvider: IdentStartProvidersEnum,
    val entryPoint: PasswordResetEntryPoint,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val uuid: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetNewPasswordFragmentArgs {
            val __hasBackButton: Boolean
            // When this helper check reports false, hasBackButton falls back to true, the same
            // default the constructor uses.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    PasswordResetNewPasswordFragmentArgs::class.java,
                    "hasBackButton",
                )
            ) {
                __hasBackButton = true
            } else {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            }
            val __hasContactButton: Boolean
            // An absent key yields true; a key that is present is read as a plain boolean.
            if (!bundle.containsKey("hasContactButton")) {
                __hasContactButton = true
            } else {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            }
            val __uuid: String?
            if (!bundle.containsKey("uuid")) {
                __uuid = null
            } else {
                // A key that is present but holds null also gives null, so for uuid, absent and
                // null mean the same thing.
                __uuid = bundle.getString("uuid")
            }
            val __identProvider : IdentStartProvidersEnum?
            if (!bundle.containsKey("identProvider")) {
                // Unlike the optional keys, identProvider has no default, so a bundle without it
                // cannot be parsed.
                throw IllegalArgumentException("Required argument \"identProvider\" is missing and does not have an android:defaultValue")
            } else {
                // The check is on the declared class, so it passes or fails the same way for every
                // bundle. Reading with get and a cast works whether the value was stored by
                // putParcelable or by putSerializable.
                if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)
                ) {
                    // A value of another type stored under this key fails the cast with
                    // ClassCastException.
                    __identProvider = bundle.get("identProvider") as IdentStartProvidersEnum?
                } else {
                    throw UnsupportedOperationException(
                        IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // Catches a key that was stored with an explicit null value, which containsKey
                // still reports as present.
                if (__identProvider == null) {
                    throw IllegalArgumentException("Argument \"identProvider\" is marked as non-null but was passed a null value.")
                }
            }
            val __entryPoint : PasswordResetEntryPoint?
            if (!bundle.containsKey("entryPoint")) {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)
                ) {
                    __entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
                } else {
                    throw UnsupportedOperationException(
                        PasswordResetEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            }

            // Arguments are passed in the constructor's parameter order, not the order they were
            // read in.
            return PasswordResetNewPasswordFragmentArgs(__identProvider, __entryPoint, __hasBackButton, __hasContactButton, __uuid)
        }
    }

    /**
     * Uses the same five fields and the same 31-based mixing as equals, so equal instances always
     * hash equal; a null uuid adds 0 in the last step.
     */
    override fun hashCode(): Int {
        var result = identProvider.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String = "PasswordResetNewPasswordFragmentArgs(identProvider=${this.identProvider}, entryPoint=${this.entryPoint}, hasBackButton=${this.hasBackButton}, hasContactButton=${this.hasContactButton}, uuid=${this.uuid})"

    /**
     * Compares all five fields by value; uuid uses Kotlin's null-aware equality, so two null uuids
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordResetNewPasswordFragmentArgs) return false

        if (this.identProvider != other.identProvider) return false
        if (this.entryPoint != other.entryPoint) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.hasContactButton != other.hasContactButton) return false
        if (this.uuid != other.uuid) return false

        return true
    }
}
