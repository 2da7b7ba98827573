package de.talrato.c24.pages.banking.sheets.receiveMoney

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the receive-money sheet. The first three are required, and
 * isSharedAccount defaults to false.
 */
data class ReceiveMoneyBottomSheetFragmentArgs(
    val accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
    val accountType: String,
    val accountNumber: String,
    val isSharedAccount: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiveMoneyBottomSheetFragmentArgs {
      // Lets the bundle unmarshal AccountQrCodeBottomSheetData with this app's class loader rather
      // than the framework's.
      bundle.setClassLoader(ReceiveMoneyBottomSheetFragmentArgs::class.java.classLoader)
      // A missing key and an explicitly stored null both throw IllegalArgumentException, so
      // callers get an error instead of a half-built args object.
      val accountQrCodeBottomSheetData = if (bundle.containsKey("accountQrCodeBottomSheetData")) {
        bundle.getParcelable<AccountQrCodeBottomSheetData>("accountQrCodeBottomSheetData")
            ?: throw IllegalArgumentException(
                "Argument \"accountQrCodeBottomSheetData\" is marked as non-null but was passed a null value."
            )
      } else {
        throw IllegalArgumentException(
            "Required argument \"accountQrCodeBottomSheetData\" is missing and does not have an android:defaultValue"
        )
      }
      val accountType = if (bundle.containsKey("accountType")) {
        bundle.getString("accountType")
            ?: throw IllegalArgumentException(
                "Argument \"accountType\" is marked as non-null but was passed a null value."
            )
      } else {
        throw IllegalArgumentException(
            "Required argument \"accountType\" is missing and does not have an android:defaultValue"
        )
      }
      val accountNumber = if (bundle.containsKey("accountNumber")) {
        bundle.getString("accountNumber")
            ?: throw IllegalArgumentException(
                "Argument \"accountNumber\" is marked as non-null but was passed a null value."
            )
      } else {
        throw IllegalArgumentException(
            "Required argument \"accountNumber\" is missing and does not have an android:defaultValue"
        )
      }
      // An absent key falls back to false, the same as the constructor default.
      val isSharedAccount = if (bundle.containsKey("isSharedAccount")) {
        bundle.getBoolean("isSharedAccount")
      } else {
        false
      }
      return ReceiveMoneyBottomSheetFragmentArgs(
          accountQrCodeBottomSheetData,
          accountType,
          accountNumber,
          isSharedAccount
      )
    }
  }
}
