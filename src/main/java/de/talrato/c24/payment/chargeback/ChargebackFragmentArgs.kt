/*
 * Holds the chargeback destination's argument and rebuilds it from a navigation Bundle written
 * under the key chargebackArgumentData. fromBundle throws IllegalArgumentException when the key is
 * absent or maps to null. It throws UnsupportedOperationException when the argument class is
 * neither Parcelable nor Serializable.
 */
package de.talrato.c24.payment.chargeback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ChargebackFragmentArgs(
    val chargebackArgumentData: ChargebackArgumentData,
) : NavArgs {
		companion object {
				@Suppress("CyclomaticComplexMethod")
				@JvmStatic
				fun fromBundle(bundle: Bundle): ChargebackFragmentArgs {
						// Setting this class's loader before reading lets the Bundle rebuild the
						// stored argument object.
						bundle.classLoader = ChargebackFragmentArgs::class.java.classLoader
						if (bundle.containsKey("chargebackArgumentData")) {
								if ((Parcelable::class.java.isAssignableFrom(ChargebackArgumentData::class.java) ||
												Serializable::class.java.isAssignableFrom(ChargebackArgumentData::class.java))) {
										// bundle.get returns the value whichever of the two puts
										// wrote it, and a null result becomes an error.
										return ChargebackFragmentArgs(
												chargebackArgumentData = bundle.get("chargebackArgumentData") as ChargebackArgumentData? ?: throw IllegalArgumentException("Argument \"chargebackArgumentData\" is marked as non-null but was passed a null value."),
										)
								} else {
										throw UnsupportedOperationException("${ChargebackArgumentData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
								}
						} else {
								throw IllegalArgumentException("Required argument \"chargebackArgumentData\" is missing and does not have an android:defaultValue")
						}
				}
		}
}
