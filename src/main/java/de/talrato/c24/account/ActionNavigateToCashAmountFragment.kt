/*
 * Navigation direction to the cash amount destination that carries barcode creation data plus a
 * flag for showing a back button, packed into a new Bundle on each read.
 */
package de.talrato.c24.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

public data class ActionNavigateToCashAmountFragment(
  public val barcodeCreationData: CashBarcodeCreationData,
  public val hasBackButton: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToCashAmountFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The same class-level choice applies here, Parcelable first and then Serializable; if
      // neither applies, the getter throws before hasBackButton is written.
      if (Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
        result.putParcelable("barcodeCreationData", this.barcodeCreationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
        result.putSerializable("barcodeCreationData", this.barcodeCreationData as Serializable)
      } else {
        throw UnsupportedOperationException(CashBarcodeCreationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written after the data entry, so this key is present only when the earlier branch did not
      // throw.
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }
}
