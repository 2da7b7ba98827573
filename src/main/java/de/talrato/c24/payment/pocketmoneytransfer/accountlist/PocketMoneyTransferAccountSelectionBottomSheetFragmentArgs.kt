/*
 * Rebuilds the account selection sheet's single navigation argument, the
 * MoneyTransferAccountSelectionType, from a Bundle. The value must be present and non-null, and
 * its type must be Parcelable or Serializable; if any of these fails, fromBundle throws instead of
 * falling back to a default.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

public data class PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs(
  public val moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs {
      // The bundle's class loader is set to this app's loader so that the stored value can be
      // unmarshalled into an app-defined type.
      bundle.setClassLoader(PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs::class.java.classLoader)
      val __moneyTransferAccountSelectionType : MoneyTransferAccountSelectionType?
      if (bundle.containsKey("moneyTransferAccountSelectionType")) {
        // Java enums implement Serializable, so an enum type takes this branch.
        if (Parcelable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java)
            ||
            Serializable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java))
            {
          __moneyTransferAccountSelectionType = bundle.get("moneyTransferAccountSelectionType") as
              MoneyTransferAccountSelectionType?
          if (__moneyTransferAccountSelectionType  == null) {
            throw IllegalArgumentException("Argument \"moneyTransferAccountSelectionType\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when the argument type is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so a caller that omits the key gets this exception rather
        // than an empty argument object.
        throw IllegalArgumentException("Required argument \"moneyTransferAccountSelectionType\" is missing and does not have an android:defaultValue")
      }
      return PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs(__moneyTransferAccountSelectionType)
    }
  }
}
