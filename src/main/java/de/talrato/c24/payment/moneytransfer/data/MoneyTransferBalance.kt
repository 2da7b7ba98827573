/*
 * Carries the limit and balance figures for a transfer as four doubles that can be sent in a
 * Parcel.
 */
package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable

data class MoneyTransferBalance(
  val dailyLimit: Double,
  val totalBalance: Double,
  val availableBalance: Double,
  val availableOverdraftBalance: Double,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MoneyTransferBalance> = MoneyTransferBalanceCreator()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The doubles go out in declaration order; the reading side must use the same order, since a
   * Parcel stores no field names.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(dailyLimit)
    out.writeDouble(totalBalance)
    out.writeDouble(availableBalance)
    out.writeDouble(availableOverdraftBalance)
  }
}
