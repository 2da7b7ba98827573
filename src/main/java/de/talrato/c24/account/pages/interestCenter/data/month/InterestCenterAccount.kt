/*
 * Lets an interest-bearing account, read from JSON through Gson's field names, travel inside an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and
 * InterestCenterAccountCreator, exposed as CREATOR, reads them back in that same order, so both
 * must change together.
 */
package de.talrato.c24.account.pages.interestCenter.data.month

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketColor

/**
 * An interest bearing account together with its received gross interest and taxes.
 *
 */
data class InterestCenterAccount(
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("icon_code")
    val iconKey: String?,
    @SerializedName("icon_color")
    val iconColor: PocketColor?,
    @SerializedName("account_type")
    val accountType: InterestCenterAccountType,
    @SerializedName("interest_received_gross")
    val interestReceivedGross: String,
    @SerializedName("interest_received_taxes")
    val interestReceivedTaxes: String
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(accountNumber)
    out.writeString(accountName)
    out.writeString(iconUrl)
    out.writeString(iconKey)
    // A null color is written as flag 0 alone; otherwise flag 1 and then the enum constant name,
    // which the creator reads only after a nonzero flag.
    iconColor
      ?.run {
        out.writeInt(1)
        out.writeString(name)
      }
      ?: out.writeInt(0)
    accountType.writeToParcel(out, flags)
    out.writeString(interestReceivedGross)
    out.writeString(interestReceivedTaxes)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<InterestCenterAccount> = InterestCenterAccountCreator()
  }
}
