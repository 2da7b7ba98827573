/*
 * Holds the single required navigation argument for the verification screen and rebuilds it from a
 * Bundle. A missing key or a null value fails with IllegalArgumentException, and a type that is
 * neither Parcelable nor Serializable fails with UnsupportedOperationException.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionTransferData
import java.io.Serializable
import kotlin.jvm.JvmStatic

internal data class PlannedTransactionVerificationArgs(
  public val plannedTransactionTransferData: PlannedTransactionTransferData
) : NavArgs {
  // Keeps the navigation arguments' generated name in the text form
  public override fun toString(): String =
      "PlannedTransactionVerificationFragmentArgs(plannedTransactionTransferData=" +
      "$plannedTransactionTransferData)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlannedTransactionVerificationArgs {
      // Sets the class loader before reading, so the stored parcelable is unmarshalled with the
      // loader that loaded this class.
      bundle.classLoader = PlannedTransactionVerificationArgs::class.java.getClassLoader()
      val __plannedTransactionTransferDataExists: Boolean =
              bundle.containsKey("plannedTransactionTransferData")
      val plannedTransactionTransferData: PlannedTransactionTransferData?
      if (__plannedTransactionTransferDataExists) {
        // This is a check on the class only, so it passes or fails the same way on every call,
        // whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(PlannedTransactionTransferData::class.java) ||
                Serializable::class.java.isAssignableFrom(PlannedTransactionTransferData::class.java)) {
          // A present key mapped to null still fails, because the argument is non-null.
          plannedTransactionTransferData =
                  bundle.get("plannedTransactionTransferData") as PlannedTransactionTransferData?
          if (plannedTransactionTransferData == null) {
            throw IllegalArgumentException("Argument \"plannedTransactionTransferData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PlannedTransactionTransferData::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reached when the key is absent, since there is no default to fall back on.
        throw IllegalArgumentException("Required argument \"plannedTransactionTransferData\" is missing and does not have an android:defaultValue")
      }
      return PlannedTransactionVerificationArgs(plannedTransactionTransferData)
    }
  }
}
