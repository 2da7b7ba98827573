/*
 * Navigation directions to the receive money bottom sheet, carrying QR code data, the account type
 * and number, and a shared-account flag that defaults to false. The four values fill the arguments
 * Bundle and together define equals, hashCode and toString.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import java.io.Serializable

public class ReceiveMoneyBottomSheetNavDirections(
  public val accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
  public val accountType: String,
  public val accountNumber: String,
  public val isSharedAccount: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToReceiveMoneyBottomSheet

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The QR code data goes in as Parcelable if its class implements it, otherwise as
      // Serializable. Any other class makes every read of arguments throw
      // UnsupportedOperationException before the remaining keys are written.
      if (Parcelable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)) {
        result.putParcelable("accountQrCodeBottomSheetData",
            this.accountQrCodeBottomSheetData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)) {
        result.putSerializable("accountQrCodeBottomSheetData",
            this.accountQrCodeBottomSheetData as Serializable)
      } else {
        throw UnsupportedOperationException(AccountQrCodeBottomSheetData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isSharedAccount", this.isSharedAccount)
      // accountType and accountNumber are non-null, so their keys always hold a String.
      result.putString("accountType", this.accountType)
      result.putString("accountNumber", this.accountNumber)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReceiveMoneyBottomSheetNavDirections) return false
    if (accountQrCodeBottomSheetData != other.accountQrCodeBottomSheetData) return false
    if (accountType != other.accountType) return false
    if (accountNumber != other.accountNumber) return false
    if (isSharedAccount != other.isSharedAccount) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the fields in declaration order with factor 31. With isSharedAccount false, the last
    // step adds 1237 to 31 times the previous result.
    var result = accountQrCodeBottomSheetData.hashCode()
    result = 31 * result + accountType.hashCode()
    result = 31 * result + accountNumber.hashCode()
    result = 31 * result + isSharedAccount.hashCode()
    return result
  }

  public override fun toString(): String = "ActionNavigateToReceiveMoneyBottomSheet(accountQrCodeBottomSheetData=${accountQrCodeBottomSheetData}, accountType=${accountType}, accountNumber=${accountNumber}, isSharedAccount=${isSharedAccount})"
}
