/*
 * Reads the single required navigation argument, barcodeCreationData, from a Bundle and wraps it
 * in a NavArgs data class. fromBundle never returns a partial object. It throws if the key is
 * missing, if the stored value is null, or if the type is neither Parcelable nor Serializable.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

public data class CashAccountListFragmentArgs(
  public val barcodeCreationData: CashBarcodeCreationData,
) : NavArgs {
  @SuppressLint("RestrictedApi")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CashAccountListFragmentArgs {
      // Uses this class's loader so the bundle can restore the app's own CashBarcodeCreationData
      // type.
      bundle.classLoader = CashAccountListFragmentArgs::class.java.classLoader
      val __barcodeCreationData : CashBarcodeCreationData?
      if (bundle.containsKey("barcodeCreationData")) {
        if (Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java) ||
            Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
          // bundle.get returns null both for an absent key and for a stored null; the containsKey
          // check above keeps these two cases apart.
          __barcodeCreationData = bundle.get("barcodeCreationData") as CashBarcodeCreationData?
          if (__barcodeCreationData == null) {
            throw IllegalArgumentException("Argument \"barcodeCreationData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CashBarcodeCreationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"barcodeCreationData\" is missing and does not have an android:defaultValue")
      }
      return CashAccountListFragmentArgs(__barcodeCreationData)
    }
  }
}
