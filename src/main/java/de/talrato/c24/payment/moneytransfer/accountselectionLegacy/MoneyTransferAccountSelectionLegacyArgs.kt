/*
 * Holds the single navigation argument for the legacy account selection screen and rebuilds it
 * from a Bundle. fromBundle reads the value stored under the key
 * "moneyTransferAccountSelectionType" and checks at runtime that its type can travel in a Bundle.
 * It rejects a missing or null value with an exception, so every instance it builds carries a
 * non-null type. Equality, hash and text form all depend on that one field alone.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

/**
 * Payment Account Selection args
 **/
public class MoneyTransferAccountSelectionLegacyArgs(
  @JvmField public val moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MoneyTransferAccountSelectionLegacyArgs)  {
      return false
    }
    if (moneyTransferAccountSelectionType != other.moneyTransferAccountSelectionType) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = moneyTransferAccountSelectionType.hashCode()
    return result
  }

  override fun toString(): String {
    return "MoneyTransferAccountSelectionBottomSheetLegacyFragmentArgs(" +
      "moneyTransferAccountSelectionType=" + moneyTransferAccountSelectionType + ")"
  }

  public companion object {
    /**
     * Callers must pass a Bundle that holds the key. There is no default, so a missing key throws
     * IllegalArgumentException instead of yielding an empty args object.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MoneyTransferAccountSelectionLegacyArgs {
      val __bundle = bundle
      // Set before reading so the Bundle uses this module's class loader when it unpacks the
      // stored value.
      __bundle.classLoader = MoneyTransferAccountSelectionLegacyArgs::class.java.classLoader
      val _arg_moneyTransferAccountSelectionType : MoneyTransferAccountSelectionType?
      if (__bundle.containsKey("moneyTransferAccountSelectionType")) {
        // Only a Parcelable or Serializable type can be read back here. Any other type throws
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java)) {
          _arg_moneyTransferAccountSelectionType =
              __bundle.get("moneyTransferAccountSelectionType") as MoneyTransferAccountSelectionType?
          if (_arg_moneyTransferAccountSelectionType == null) {
            throw IllegalArgumentException("Argument \"moneyTransferAccountSelectionType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moneyTransferAccountSelectionType\" is missing and does not have an android:defaultValue")
      }
      return MoneyTransferAccountSelectionLegacyArgs(_arg_moneyTransferAccountSelectionType)
    }
  }
}
