/*
 * Reads the confirmation page's navigation arguments from a Bundle: the two button flags fall back
 * to false when their keys are absent, while entryPoint is required and must be non-null.
 */
package de.talrato.c24.security.pages.passwordreset.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

public data class PasswordResetConfirmationFragmentArgs(
	public val entryPoint: PasswordResetEntryPoint,
	public val hasBackButton: Boolean = false,
	public val hasContactButton: Boolean = false
) : NavArgs {
	public companion object {
		/**
		 * @throws IllegalArgumentException If required arguments don't have default values are missing.
		 */
		@JvmStatic
		public fun fromBundle(bundle: Bundle): PasswordResetConfirmationFragmentArgs {
			// Sets this class's loader so that a Parcelable or Serializable entryPoint stored in
			// the bundle can be unmarshalled.
			bundle.setClassLoader(PasswordResetConfirmationFragmentArgs::class.java.classLoader)
			val __hasBackButton = if (bundle.containsKey("hasBackButton")) {
				bundle.getBoolean("hasBackButton")
			} else {
				false
			}
			val __hasContactButton = if (bundle.containsKey("hasContactButton")) {
				bundle.getBoolean("hasContactButton")
			} else {
				false
			}
			val entryPoint : PasswordResetEntryPoint
			if (bundle.containsKey("entryPoint")) {
				// The type check runs at runtime; if PasswordResetEntryPoint is neither Parcelable
				// nor Serializable, an UnsupportedOperationException is thrown instead of reading
				// the value.
				if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java) ||
						Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
					entryPoint = bundle.get("entryPoint") as PasswordResetEntryPoint?
							?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
				} else {
					throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
			}
			// For example, a bundle holding only entryPoint yields args with hasBackButton and
			// hasContactButton both false.
			return PasswordResetConfirmationFragmentArgs(entryPoint, __hasBackButton, __hasContactButton)
		}
	}
}
