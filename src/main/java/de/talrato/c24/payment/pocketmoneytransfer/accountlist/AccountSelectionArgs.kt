/*
 * Builds the typed argument object for the pocket money transfer account selection sheet from a
 * Bundle. It checks that the selection type key is present and that the type can be stored in a
 * Bundle, then reads the value, rejects null and wraps it.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountlist

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

public object AccountSelectionArgs {
  @JvmStatic
  public fun fromBundle(bundle: Bundle): PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs {
    // The presence check runs before any read, so a Bundle without the key fails here with a clear
    // message instead of later as a null value.
    if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle",
            PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs::class.java,
            "moneyTransferAccountSelectionType")) {
      throw IllegalArgumentException("Required argument \"moneyTransferAccountSelectionType\" is missing and does not have an android:defaultValue")
    }
    // This is a reflection check on the class itself, not on the stored value. It passes when the
    // type implements either Parcelable or Serializable.
    if (!Parcelable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java) &&
        !Serializable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java)) {
      throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Bundle.get returns Any?, so a value of some other type under this key throws
    // ClassCastException here. A key that is present but holds null reaches the null check below.
    val moneyTransferAccountSelectionType =
        bundle.get("moneyTransferAccountSelectionType") as MoneyTransferAccountSelectionType?
    if (moneyTransferAccountSelectionType == null) {
      throw IllegalArgumentException("Argument \"moneyTransferAccountSelectionType\" is marked as non-null but was passed a null value.")
    }
    // Once the presence, type and null checks pass, the value is always non-null.
    return PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs(moneyTransferAccountSelectionType)
  }
}
