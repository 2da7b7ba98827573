/*
 * Navigation direction that hands barcode creation data to the cash account list destination as a
 * single Bundle entry, stored as Parcelable or Serializable depending on the data class.
 */
package de.talrato.c24.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

public data class ActionNavigateToCashAccountListFragment(
  public val barcodeCreationData: CashBarcodeCreationData
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToCashAccountListFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the declared class, not the runtime value, so every instance takes the
      // same branch; Parcelable is preferred when the class implements both.
      if (Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
        result.putParcelable("barcodeCreationData", this.barcodeCreationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
        result.putSerializable("barcodeCreationData", this.barcodeCreationData as Serializable)
      } else {
        // Reached only when the class implements neither interface, in which case reading
        // arguments throws instead of returning a Bundle.
        throw UnsupportedOperationException(CashBarcodeCreationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
